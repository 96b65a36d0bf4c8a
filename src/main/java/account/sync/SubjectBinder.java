package account.sync;

import sources.MappedSource;
import app.auth.DispatchingHandler;
import app.bootstrap.SubjectHolder;
import app.dispatch9.SecondaryStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

/**
 * Connects the mapped source, its change subject and the shared subject to the secondary store.
 */
public final class SubjectBinder {

    public final SecondaryStore store;

    public SubjectBinder(MappedSource source, SecondaryStore store, SubjectHolder subjects) {
        CompositeDisposable disposable = new CompositeDisposable();
        this.store = store;

        // The upstream is mapped through the source's own mapper before the handler processes each
        // item.
        Observable observable = source.upstream.map(source.mapper);
        DispatchingHandler handler = new DispatchingHandler(this, 2);
        observable.getClass();
        Disposable disposable1 = new ObservableFlatMapCompletableCompletable(observable, handler, false).subscribe();

        Objects.requireNonNull(store);
        SecondaryStoreMapper mapper = new SecondaryStoreMapper(store, 0);
        PublishSubject changes = source.changes;
        changes.getClass();
        // Each change is turned into a completable; flatMapCompletable runs these concurrently, so
        // the order in which writes finish is not guaranteed.
        Disposable disposable2 = new ObservableFlatMapCompletableCompletable(changes, mapper, false).subscribe();

        PublishSubject subject = subjects.getSubject();
        SecondaryStoreMapper mapper2 = new SecondaryStoreMapper(store, 1);
        subject.getClass();
        // The container is local and nothing else refers to it, so these subscriptions stay active
        // and cannot be disposed through this object.
        disposable.addAll(disposable1, disposable2, new ObservableFlatMapCompletableCompletable(subject, mapper2, false).subscribe());
    }
}
