package util;

/** Shifts a remaining time after the device's clock or time zone changed. */
public final class TimeShift {
    private TimeShift() {
    }

    /**
     * The time left of the value (milliseconds) once the time since the last update is taken
     * off; never below 0.
     */
    public static long adjust(long value, long lastUpdate) {
        long passed = System.currentTimeMillis() - lastUpdate;
        return Math.max(0L, value - Math.max(0L, passed));
    }
}
