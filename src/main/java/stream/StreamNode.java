package stream;

import app.core2.TagLogger;

import app.state.NodeConsumer;
import app.state.NodeFilter;

import config.ControllerConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * A node of a reactive state pipeline: it remembers the last value and the last set of states it
 * saw, so that only changes go on, and logs the errors of its streams.
 */
public abstract class StreamNode {
    public Object lastValue;
    public Set<String> lastStates;
    public final Object errorLogger = TagLogger.forObject(this);
    /** The node's current state key (null when cleared); each change is also sent on stateChanges. */
    public String state;
    public final BehaviorSubject<Optional<String>> stateChanges = BehaviorSubject.create();

    /** The node's results: each value of the streams that {@link #process} gives, as they come. */
    public final BehaviorSubject<Object> states = BehaviorSubject.create();
    /** The state keys now: those of the steps before the node with its own {@link #state}, as one set. */
    public final BehaviorSubject<Set<String>> updates = BehaviorSubject.create();
    /** What the node was bound with besides its streams (a config.ControllerConfig names it for its errors); null before bind. */
    public Object config;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamNode() {
    }

    /** kind: the number the node's creator gives it. */
    public StreamNode(int kind) {
    }

    /** Whether a value is one this node handles; all values by default. */
    public boolean shouldProcess(Object value) {
        return true;
    }

    /** Whether the new value differs from the last one; by equality by default. */
    public boolean hasChanged(Object last, Object value) {
        return !Objects.equals(last, value);
    }

    /** The stream of results for one input value. */
    public abstract Observable process(Object value);

    /**
     * Runs the node: each input that {@link #shouldProcess} takes and that differs from the last one
     * ({@link #hasChanged}) goes through {@link #process}, a new input replacing the one running;
     * the results go on {@link #states}. The state keys of the steps before it (sets of names, each
     * new set only) go on {@link #updates} together with the node's own state. An error that ends a
     * stream goes to the config when it is a ControllerConfig, else to the node's logger.
     */
    public final void bind(Observable inputs, Observable upstreamStates, Object config) {
        this.config = config;
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = config instanceof ControllerConfig controllerConfig
                ? controllerConfig::onError : new NodeConsumer(this, 1)::accept;
        Observable<Set<String>> own = stateChanges.map(current -> current.isPresent()
                ? Collections.singleton(current.get()) : Collections.<String>emptySet());
        Observable<Set<String>> before = ((Observable<Object>) upstreamStates).filter(new NodeFilter(this, 0)).map(names -> (Set<String>) names);
        disposables.add(Observable.combineLatest(before, own.startWithItem(Collections.emptySet()), (upstream, mine) -> {
            Set<String> all = new LinkedHashSet<>(upstream);
            all.addAll(mine);
            return all;
        }).subscribe(updates::onNext, onError));
        disposables.add(((Observable<Object>) inputs).filter(new NodeFilter(this, 1)).filter(new NodeFilter(this, 2))
                .doOnNext(new NodeConsumer(this, 0)).switchMap(value -> (Observable<Object>) process(value))
                .subscribe(states::onNext, onError));
    }

    /** Sets the node's current state key (null clears it) and tells stateChanges. */
    public void setState(String state) {
        this.state = state;
        stateChanges.onNext(Optional.ofNullable(state));
    }
}
