package actions;

import io.reactivex.rxjava3.functions.Action;

import app.dispatch9.EntryStore;

/**
 * An action on a whole store when run; the code picks the store and the action: 5 clears the
 * places history (EntryStore) when the signed-in account changes.
 */
public final class StoreAction implements Action {
    public final Object store;
    public final int code;

    public StoreAction(Object store, int code) {
        this.store = store;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 5:
                ((EntryStore) store).clear();
                return;
            default:
                throw new IllegalStateException("Unknown store action " + code);
        }
    }
}
