/*
 * Maps sync events to Completables for a SessionSyncManager, with the branch picked by id. Id 0
 * saves an incoming SyncPayload into the manager's store. A payload with a value uses SaveAction 1
 * followed by StoreAction 0, and a null value uses SaveAction 0 alone. Any other id syncs one
 * PendingChange through the owner's syncOne.
 */
package app.bootstrap;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import actions.StoreAction;

import app.tilecache.SaveAction;
import app.tilecache.SyncStore;

import entity.PendingChange;

import model.SyncPayload;

public final class SessionMapper implements Function {
    public final int id;
    public final SessionSyncManager owner;

    public SessionMapper(SessionSyncManager owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (id) {
            case 0:
                SyncPayload param = (SyncPayload) obj;
                SessionSyncManager sessionSyncManager = owner;
                String lang = param.value;
                SyncStore repo = sessionSyncManager.repo;

                if (lang != null) {
                    Completable completable = Completable.fromAction(new SaveAction(repo, param, 1));

                    return completable.doOnComplete(new StoreAction(repo, 0));

                } else {
                    Completable completable = Completable.fromAction(new SaveAction(repo, param, 0));

                    return completable;
                }
            default:
                return owner.syncOne((PendingChange) obj);
        }
    }
}
