package app.states;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Set;

/**
 * The states the order flow is in (names such as "STATE_TIMESTAMPS_OK"): the set as it is now and
 * after each change ({@code observable}).
 */
public final class OrderStates {
    public final Observable observable;
    /** The same stream, under the names the order screen reads it by. */
    public final Observable changes;
    public final Observable tags;
    private final BehaviorSubject<Set<String>> states = BehaviorSubject.createDefault(Collections.emptySet());

    public OrderStates() {
        this.observable = states;
        this.changes = states;
        this.tags = states;
    }

    /** Takes the flow's new set of states. */
    public void update(Set<String> current) {
        states.onNext(current);
    }

    /** The set of states the stream holds now (empty when it holds none yet). */
    public static Set currentValue(Observable observable) {
        if (observable instanceof BehaviorSubject) {
            Object value = ((BehaviorSubject) observable).getValue();
            return value == null ? Collections.emptySet() : (Set) value;
        }
        return Collections.emptySet();
    }
}
