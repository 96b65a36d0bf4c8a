package controllers;

import config.ControllerConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Set;

/**
 * A controller that turns each ready input into a stream of results: an input that isReady
 * accepts starts createOrder, whose values are published on {@code states}; while one runs, an
 * input that isSameItem finds the same as the running one waits its turn (the latest waiting one
 * runs next), any other input replaces the running one. The controller's own state name
 * (postState) is published on {@code orders} together with the state names of the steps before
 * it, as one set of names.
 */
public abstract class ReactiveController {
    /** The results of the inputs, in the order they come. */
    public final BehaviorSubject<Object> states = BehaviorSubject.create();
    /** The current state names ({@code STATE_...}): the steps' before it and its own. */
    public final BehaviorSubject<Set<String>> orders = BehaviorSubject.createDefault(Collections.emptySet());
    /** This controller's own state name, as a set of one name or none. */
    private final BehaviorSubject<Set<String>> ownState = BehaviorSubject.createDefault(Collections.emptySet());
    /** How many inputs may wait while one runs: the latest {@code queueSize} are kept. */
    public final int queueSize;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ControllerConfig config;

    private Object running;
    private Disposable runningRun;
    private final java.util.ArrayDeque<Object> waiting = new java.util.ArrayDeque<>();

    protected ReactiveController(int queueSize) {
        this.queueSize = queueSize;
    }

    /** Whether the input may start a run now. */
    public abstract boolean isReady(Object value);

    /** Whether two inputs stand for the same item, so that the second waits instead of replacing. */
    public abstract boolean isSameItem(Object first, Object second);

    /** The results of one input. */
    public abstract Observable createOrder(Object value);

    /**
     * Runs the inputs as they come, and publishes the state names of the steps before it
     * ({@code upstreamStates}, sets of names) with its own.
     */
    public final void start(Observable inputs, Observable upstreamStates, ControllerConfig config) {
        this.config = config;
        Observable<Object> values = inputs;
        disposables.add(values.subscribe(this::offer, config::onError));
        Observable<Set<String>> before = upstreamStates;
        disposables.add(Observable.combineLatest(before.startWithItem(Collections.emptySet()), ownState, (upstream, own) -> {
            Set<String> all = new java.util.LinkedHashSet<>(upstream);
            all.addAll(own);
            return all;
        }).subscribe(orders::onNext, config::onError));
    }

    /** Sets the controller's state name; null clears it. */
    public final void postState(String state) {
        ownState.onNext(state == null ? Collections.<String>emptySet() : Collections.singleton(state));
    }

    private synchronized void offer(Object value) {
        if (!isReady(value)) {
            return;
        }
        if (runningRun != null && !runningRun.isDisposed()) {
            if (isSameItem(running, value)) {
                waiting.addLast(value);
                while (waiting.size() > queueSize) {
                    waiting.removeFirst();
                }
                return;
            }
            // The waiting inputs are dropped before the running one is disposed, so its end does
            // not start one of them.
            waiting.clear();
            runningRun.dispose();
        }
        run(value);
    }

    private synchronized void run(Object value) {
        running = value;
        Observable<Object> results = createOrder(value);
        runningRun = results.doFinally(this::next).subscribe(states::onNext, config::onError);
        disposables.add(runningRun);
    }

    private synchronized void next() {
        Object value = waiting.pollFirst();
        if (value != null) {
            run(value);
        }
    }
}
