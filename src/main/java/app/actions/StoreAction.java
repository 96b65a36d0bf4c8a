package app.actions;

import app.places.PlaceStore;

import io.reactivex.rxjava3.functions.Action;

/** Puts a value into a store when run, by kind: 8 the navigation info a place store is handling. */
public final class StoreAction implements Action {
    public final int kind;
    public final Object store;
    public final Object value;

    public StoreAction(int kind, Object store, Object value) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((PlaceStore) store).pendingNavigation = value;
            return;
        }
        throw new IllegalStateException("Unknown store action " + kind);
    }
}
