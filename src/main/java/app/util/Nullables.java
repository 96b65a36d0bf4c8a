package app.util;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Reads values that may not be there yet. */
public final class Nullables {
    private Nullables() {
    }

    /** The subject's current value; null when it holds none yet. */
    public static <T> T orNull(BehaviorSubject<T> subject) {
        return subject.getValue();
    }
}
