package app.dispatch2;

import actions.StoreAction;

import app.bootstrap.SessionSyncManager;
import app.tilecache.SaveAction;
import app.tilecache.SyncStore;

import entity.PendingChange;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import model.SyncPayload;

/**
 * A function bound to a sync manager and one value, selected by kind.
 * 24: the backend took the upload of the bound payload, so the payload becomes the synced copy in
 * the sync store (a payload without a value is marked deleted there) and listeners are told.
 * 25: the re-read copy of a pending change passed the checks, so it is uploaded.
 */
public final class BoundFunction implements Function {
    public final int kind;
    public final SessionSyncManager owner;
    public final Object bound;

    public BoundFunction(int kind, SessionSyncManager owner, Object bound) {
        this.kind = kind;
        this.owner = owner;
        this.bound = bound;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 24: {
                SyncPayload payload = (SyncPayload) this.bound;
                SyncStore repo = this.owner.repo;
                if (payload.value != null) {
                    return Completable.fromAction(new SaveAction(repo, payload, 1))
                            .doOnComplete(new StoreAction(repo, 0));
                }
                return Completable.fromAction(new SaveAction(repo, payload, 0));
            }
            case 25:
                return this.owner.upload((PendingChange) obj);
            default:
                throw new IllegalArgumentException("BoundFunction kind " + this.kind);
        }
    }
}
