package streams;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Reads the current value of the order's values and streams. */
public final class StreamValues {
    private StreamValues() {
    }

    /** The current value of a StreamValue or a BehaviorSubject; null when it has none. */
    public static Object current(Object value) {
        if (value instanceof StreamValue) {
            return ((StreamValue) value).get();
        }
        if (value instanceof BehaviorSubject) {
            return ((BehaviorSubject) value).getValue();
        }
        throw new IllegalArgumentException("Not a value with a current state: " + value);
    }
}
