package state;

import java.util.Optional;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds one piece of the app's state as an Optional (empty until it is known); observers get the
 * current value at once and then each change.
 */
public final class StateHolder {
    public final BehaviorSubject<Optional<Object>> subject = BehaviorSubject.createDefault(Optional.empty());

    /** The state's stream: the current value first, then each new one. */
    public BehaviorSubject observe() {
        return subject;
    }
}
