package app.rx;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Reads the values that Rx subjects hold. */
public final class RxValues {
    private RxValues() {
    }

    /** The subject's current value (null when it holds none yet). */
    public static Object valueOf(BehaviorSubject<?> subject) {
        return subject.getValue();
    }

    /** The value the order's value holds now (null when it holds none yet). */
    public static Object valueOf(app.order2.OrderValue<?> value) {
        return value.get();
    }
}
