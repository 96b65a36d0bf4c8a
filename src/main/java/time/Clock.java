package time;

/** The time a screen works with: now, and the zone that the times are shown in. */
public interface Clock {
    /** Now, in epoch millis. */
    long currentTime();

    /** The time that the bounds of a time window are counted from; now by default. */
    default long getBaseTime() {
        return currentTime();
    }

    /** The offset of this clock's zone from UTC in millis, or null when it has no zone of its own. */
    default Long getZoneOffset() {
        return null;
    }

    /** Now as a wall-clock text in this clock's zone, or null when it has no zone of its own. */
    default String getLocalTime() {
        return null;
    }
}
