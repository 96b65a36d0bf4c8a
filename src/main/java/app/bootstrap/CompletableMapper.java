/*
 * Maps a value to a Completable over a SyncStore, with the branch picked by id. Id 0 applies the
 * update action to a list and then runs store action 0. Any other id ignores its input and runs
 * store action 1.
 */
package app.bootstrap;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import actions.StoreAction;
import app.tilecache.SyncStore;
import app.tilecache.UpdateAction;
import app.tracking.SingletonHolder;

public final class CompletableMapper implements Function {
    public final int id;
    public final SyncStore repo;

    public CompletableMapper(SyncStore repo, int id) {
        this.id = id;
        this.repo = repo;
    }

    @Override
    public final Object apply(Object objects) {
        switch (this.id) {
            case 0:
                List sessions = (List) objects;
                SyncStore repo = this.repo;
                // doOnComplete runs store action 0 only if the update finished without error.
                return Completable.fromAction(new UpdateAction(0, repo, sessions))
                        .doOnComplete(new StoreAction(repo, 0));

            default:
                SingletonHolder session = (SingletonHolder) objects;
                SyncStore repo2 = this.repo;
                return Completable.fromAction(new StoreAction(repo2, 1));
        }
    }
}
