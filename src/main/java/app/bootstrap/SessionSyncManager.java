/*
 * Keeps local pending changes and the backend in step. The constructor subscribes three backend
 * session streams: saved item lists go through CompletableMapper 0, single updates through
 * SessionMapper 0, and reloads through CompletableMapper 1. getPending lists the changes that wait
 * to sync. syncOne checks a change again from the store and passes it on only if it is still live
 * and unsynced. upload writes the change locally, flags it, then saves it remotely.
 */
package app.bootstrap;

import app.connection.TaskResultConsumer;
import app.core2.TagLogger;
import app.dispatch2.BoundFunction;
import app.dispatch2.CallTask;
import app.tilecache.FlagAction;
import app.tilecache.SyncStore;
import app.tilecache.UpdateAction;

import backend.BackendSource;

import entity.PendingChange;

import events.SyncEvents;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;

import model.SyncPayload;

import app.common.CommonUtils;

public final class SessionSyncManager {

    public final TagLogger logger = TagLogger.forClass(SessionSyncManager.class);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SyncEvents store;
    public final SyncStore repo;

    public SessionSyncManager(SyncEvents store, SyncStore coordinator, SubjectHolder sessionSubjective) {
        this.store = store;
        this.repo = coordinator;

        BehaviorSubject ngFlow2 = ((BackendSource) store.remote).session.savedItems;
        CompletableMapper openMapper = new CompletableMapper(coordinator, 0);
        // With delayErrors set to false, the first failing inner Completable ends this whole
        // subscription.
        Disposable openDisposable = new ObservableFlatMapCompletableCompletable<>(ngFlow2, openMapper, false)
                .subscribe();

        PublishSubject ngEventsSubject2 = ((BackendSource) store.remote).session.updates;
        SessionMapper closeTask = new SessionMapper(this, 0);

        Disposable closeDisposable = new ObservableFlatMapCompletableCompletable<>(ngEventsSubject2, closeTask, false)
                .subscribe();

        PublishSubject subject = sessionSubjective.getSubject();
        CompletableMapper logMapper = new CompletableMapper(coordinator, 1);
        Disposable logDisposable = new ObservableFlatMapCompletableCompletable<>(subject, logMapper, false)
                .subscribe();

        // Kept together so all three subscriptions can be disposed with one call.
        this.disposables.addAll(openDisposable, closeDisposable, logDisposable);
    }

    public final ArrayList getPending() {
        SyncStore repo = this.repo;
        ArrayList array = new ArrayList();

        for (PendingChange offer : repo.items.values()) {
            // Keeps changes that are not deleted, are enabled, and whose value differs from the
            // synced one; two nulls count as equal and are left out.
            if (!offer.deleted && offer.enabled &&
                    !Objects.equals(offer.record.syncedValue, offer.value)) {
                array.add(offer);
            }
        }

        return array;
    }

    public final Completable syncOne(PendingChange offer) {
        String id = offer.record.id;
        SyncStore repo = this.repo;
        // The filters run on what CallTask 2 returns for the record id, not on the passed offer. A
        // null result makes the Maybe empty, so syncOne completes without uploading.
        return Maybe.fromCallable(new CallTask(2, repo, id))
                .filter(new FlowFunctions(2))
                .filter(new FlowFunctions(3))
                .flatMapCompletable(new BoundFunction(25, this, offer));
    }

    public final Completable upload(PendingChange offer) {
        SyncPayload saveRequest = offer.record.toPayload();
        // The payload takes the normalized local value in place of the record's own value.
        saveRequest.value = CommonUtils.normalize(offer.value);

        SyncStore repo = this.repo;
        Completable saveLocal = Completable.fromAction(new UpdateAction(1, repo, offer));

        Completable saveRemote = saveLocal.andThen(
                new CompletableFromAction(
                        new FlagAction(repo, offer, true))
                );

        // The Single is created here, but SingleFlatMapCompletable subscribes to it only after the
        // local update and the flag step complete.
        Single networkResponse = ((BackendSource) this.store.remote).session.save(saveRequest);

        BoundFunction function = new BoundFunction(24, this, saveRequest);

        Completable networkSave = saveRemote.andThen(
                new SingleFlatMapCompletable<>(networkResponse, function));

        // A failure anywhere in the chain goes to TaskResultConsumer 4 with the offer and then
        // completes normally, so one failed upload does not fail its caller.
        return networkSave
                .doOnError(new TaskResultConsumer(4, this, offer))
                .onErrorComplete();
    }

}
