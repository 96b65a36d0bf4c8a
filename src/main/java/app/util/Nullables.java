package app.util;

import app.order2.OrderValue;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import streams.StreamValue;

/** Reads values that may not be there yet. */
public final class Nullables {
    private Nullables() {
    }

    /** The subject's current value; null when it holds none yet. */
    public static <T> T orNull(BehaviorSubject<T> subject) {
        return subject.getValue();
    }

    /** The order value's current value; null when it holds none yet. */
    public static <T> T orNull(OrderValue<T> value) {
        return value.get();
    }

    /** The stream value's current value (null when it is null). */
    public static <T> T orNull(StreamValue<T> value) {
        return value.get();
    }
}
