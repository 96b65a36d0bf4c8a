package app.bootstrap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import events.EventStream;

import app.events.handlers.RxActionConsumer;

/**
 * Two behavior subjects that start empty and are fed from the event stream's subject; or, made
 * with a kind, a holder of a store that its readers read ({@link #source}; kind 2: an
 * app.storage.FlagStore, such as the wallet's status).
 */
public final class SubjectPair {

    public final BehaviorSubject first;
    public final BehaviorSubject second;
    public final Object source;

    public SubjectPair(Object source, int kind) {
        this.first = BehaviorSubject.create();
        this.second = BehaviorSubject.create();
        this.source = source;
    }

    public SubjectPair(EventStream eventStream) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.first = BehaviorSubject.create();
        this.second = BehaviorSubject.create();
        this.source = eventStream;
        Disposable rx = eventStream.eventSubject.subscribe(new RxActionConsumer(this, 22));
        // The disposable goes into a local bag that nothing disposes.
        disposables.add(rx);

    }
}
