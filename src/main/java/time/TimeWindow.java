package time;

import java.util.concurrent.TimeUnit;

/**
 * The times a preorder can be booked for: from {@link #MIN_LEAD} after the clock's base time to
 * {@link #RANGE} after it, on the wheels' grid of {@link #STEP}.
 */
public final class TimeWindow {
    /** The grid of the time wheels: five minutes. */
    public static final long STEP = TimeUnit.MINUTES.toMillis(5);
    /** The shortest time ahead a preorder can be made for. */
    public static final long MIN_LEAD = TimeUnit.MINUTES.toMillis(5);
    /** How far ahead a preorder can be made. */
    public static final long RANGE = TimeUnit.DAYS.toMillis(7);

    public final Clock clock;

    public TimeWindow(Clock clock) {
        this.clock = clock;
    }

    /** The time rounded up to the wheels' grid. */
    public static long normalize(long time) {
        long rest = Math.floorMod(time, STEP);
        return rest == 0 ? time : time - rest + STEP;
    }

    /** The earliest time that can be booked now. */
    public long getStart() {
        return normalize(clock.getBaseTime() + MIN_LEAD);
    }

    /** The latest time that can be booked now. */
    public long getEnd() {
        return normalize(clock.getBaseTime() + RANGE);
    }

    /** Whether the time can be booked now. */
    public boolean contains(long time) {
        return time >= getStart() && time <= getEnd();
    }
}
