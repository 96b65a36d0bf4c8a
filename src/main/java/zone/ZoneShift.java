package zone;

/** Moves a time across a change of the device's time zone so that it keeps its wall-clock time. */
public final class ZoneShift {
    private ZoneShift() {
    }

    /**
     * The time that shows the same wall-clock time under the new offset as the given time did under
     * the offset before it ({@link TimeZones#previousOffset}).
     */
    public static long apply(long time, long newOffset) {
        return time + TimeZones.previousOffset - newOffset;
    }
}
