package app.tilecache;

import domain.Candidate;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.Action;

import model.SyncPayload;

/**
 * Keeps an item as the backend last sent it in the sync store; the kind says what the backend
 * sent. 1: the item with its value, which becomes the synced copy (a local edit of it is dropped).
 * 0: the item without a value, which the backend no longer holds, so the kept copy is marked
 * deleted.
 */
public final class SaveAction implements Action {
    public final SyncStore store;
    public final SyncPayload payload;
    public final int kind;

    public SaveAction(SyncStore store, SyncPayload payload, int kind) {
        this.store = store;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            store.items.put(payload.id, new PendingChange(new Candidate(payload.id, payload.value)));
            return;
        }
        PendingChange stored = store.items.get(payload.id);
        if (stored != null) {
            stored.deleted = true;
        }
    }
}
