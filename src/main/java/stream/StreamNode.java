package stream;

import app.core2.TagLogger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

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

    /** Sets the node's current state key (null clears it) and tells stateChanges. */
    public void setState(String state) {
        this.state = state;
        stateChanges.onNext(Optional.ofNullable(state));
    }

    /**
     * Binds the node: each value that it handles and that differs from the last one is processed
     * (the last value kept), once the state sets it sees have changed; the results go to input.
     */
    public void bind(Observable values, Observable states, app.state.NodeInput input) {
        Observable results = Observable.combineLatest(values.filter(new app.state.NodeFilter(this, 1)),
                        states.filter(new app.state.NodeFilter(this, 0)), (value, stateSet) -> value)
                .filter(new app.state.NodeFilter(this, 2))
                .doOnNext(new app.state.NodeConsumer(this, 0))
                .switchMap(this::process)
                .doOnError(new app.state.NodeConsumer(this, 1));
        input.connect(this, results);
    }
}
