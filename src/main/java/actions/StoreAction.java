package actions;

import io.reactivex.rxjava3.functions.Action;

import app.dispatch9.Coordinator;
import app.dispatch9.SavedPlacesManager;
import app.dispatch9.SecondaryStore;
import app.tilecache.SyncStore;

/**
 * An action on a whole store when run; the code picks the store and the action: 2 empties a
 * SecondaryStore and 4 a Coordinator on a session reload, 5 clears the places history
 * (SavedPlacesManager, kept in the preferences) when the signed-in account changes. For the saved items (SyncStore), 0 tells the
 * listeners the items after a change and 1 empties the store on a session reload and tells them.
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
            case 0:
                ((SyncStore) store).notifyChanged();
                return;
            case 1:
                ((SyncStore) store).items.clear();
                ((SyncStore) store).notifyChanged();
                return;
            case 2:
                ((SecondaryStore) store).items.clear();
                return;
            case 4:
                ((Coordinator) store).tokens.clear();
                ((Coordinator) store).notifyChanged();
                return;
            case 5:
                ((SavedPlacesManager) store).places.clear();
                ((SavedPlacesManager) store).importantCount = 0;
                ((SavedPlacesManager) store).publishPlaces();
                return;
            case 6:
                // An EventHub on a session reload: its items are dropped.
                ((app.dispatch9.EventHub) store).map.clear();
                return;
            default:
                throw new IllegalStateException("Unknown store action " + code);
        }
    }
}
