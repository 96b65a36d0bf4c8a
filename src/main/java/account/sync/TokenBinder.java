package account.sync;

import sources.TokenSource;
import app.auth.DispatchingHandler;
import app.bootstrap.SubjectHolder;
import app.dispatch9.Coordinator;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

/**
 * Subscribes the coordinator to the client bus requests and updates, and to the shared subject.
 */
public final class TokenBinder {

    public final Coordinator store;

    public TokenBinder(TokenSource source, Coordinator store, SubjectHolder subjects) {
        CompositeDisposable disposable = new CompositeDisposable();
        this.store = store;

        PublishSubject first = source.client.bus.requests;
        // Requests go to a dispatching handler bound to this binder; only the updates stream goes
        // through TokenMapper.
        DispatchingHandler handler = new DispatchingHandler(this, 3);
        first.getClass();
        Disposable disposable1 = new ObservableFlatMapCompletableCompletable(first, handler, false).subscribe();

        PublishSubject second = source.client.bus.updates;
        Objects.requireNonNull(store);
        TokenMapper mapper = new TokenMapper(store, 0);
        second.getClass();
        Disposable disposable2 = new ObservableFlatMapCompletableCompletable(second, mapper, false).subscribe();

        PublishSubject subject = subjects.getSubject();
        TokenMapper mapper2 = new TokenMapper(store, 1);
        subject.getClass();
        // The three subscriptions live in a local container, so they persist and cannot be
        // disposed from here.
        disposable.addAll(disposable1, disposable2, new ObservableFlatMapCompletableCompletable(subject, mapper2, false).subscribe());
    }
}
