package durations;

import time.measure.ElapsedDuration;

/**
 * Makes durations.
 */
public final class Durations {
    private Durations() {
    }

    /** A duration of the given number of seconds. */
    public static ElapsedDuration of(long seconds) {
        return new ElapsedDuration(seconds * 1_000_000_000L);
    }
}
