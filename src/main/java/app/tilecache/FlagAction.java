package app.tilecache;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.Action;

/**
 * Sets whether a saved item may be uploaded (its enabled flag) on the copy the sync store keeps:
 * set before an upload, cleared when the upload fails, so a failed item waits for the next edit.
 */
public final class FlagAction implements Action {
    public final SyncStore store;
    public final PendingChange change;
    public final boolean flag;

    public FlagAction(SyncStore store, PendingChange change, boolean flag) {
        this.store = store;
        this.change = change;
        this.flag = flag;
    }

    @Override
    public void run() {
        PendingChange stored = store.items.get(change.record.id);
        if (stored != null) {
            stored.enabled = flag;
        }
    }
}
