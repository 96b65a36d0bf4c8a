package app.dispatch8;

import io.reactivex.rxjava3.functions.Action;

import app.dispatch9.SecondaryStore;

/**
 * Writes one item into a store when run; the code picks the store and the write: 3 drops what a
 * SecondaryStore keeps for a card that changed (DelayedRunnable 5 saves a places history entry).
 */
public final class StoreTask implements Action {
    public final int code;
    public final Object store;
    public final Object item;

    public StoreTask(int code, Object store, Object item) {
        this.code = code;
        this.store = store;
        this.item = item;
    }

    @Override
    public void run() {
        switch (code) {
            case 3:
                ((SecondaryStore) store).items.remove(item);
                return;
            default:
                throw new IllegalStateException("Unknown store task " + code);
        }
    }
}
