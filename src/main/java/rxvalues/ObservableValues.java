package rxvalues;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Reads the latest value of a stream. */
public final class ObservableValues {
    private ObservableValues() {
    }

    /** The latest value of a stream that keeps one (a BehaviorSubject); null while it has none. */
    public static Object latest(Observable stream) {
        if (stream instanceof BehaviorSubject) {
            return ((BehaviorSubject) stream).getValue();
        }
        throw new IllegalArgumentException("The stream keeps no latest value: " + stream);
    }
}
