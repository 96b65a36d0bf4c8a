package app.dispatch9;

import io.reactivex.rxjava3.functions.Action;

/**
 * Removes a places history entry by its id when run (code 0), emitting the list that is left.
 * DeferredAction 0 does the same on SavedPlacesManager (and saves the places): callers use that one.
 */
public final class RemoveEntryAction implements Action {
    public final int id;
    public final int code;
    public final EntryStore store;

    public RemoveEntryAction(int id, int code, EntryStore store) {
        this.id = id;
        this.code = code;
        this.store = store;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                store.remove(id);
                return;
            default:
                throw new IllegalStateException("Unknown remove action " + code);
        }
    }
}
