package clock;

import time.measure.PreciseClockMark;

/**
 * The monotonic clock of the system (System.nanoTime), which wall-clock changes do not move.
 */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    /** A mark of the current instant, from which the elapsed time can be read later. */
    public static PreciseClockMark markNow() {
        return new PreciseClockMark(System.nanoTime());
    }
}
