package zone;

import java.util.TimeZone;

/** The device's time zone offset; remembers the offset read before the last one, for {@link ZoneShift}. */
public final class TimeZones {
    /** The offset that the last call of {@link #currentOffset} returned. */
    public static volatile long lastOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
    /** The offset that was current before it. */
    public static volatile long previousOffset = lastOffset;

    private TimeZones() {
    }

    /** The device zone's offset from UTC now, in millis. */
    public static long currentOffset() {
        long offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        previousOffset = lastOffset;
        lastOffset = offset;
        return offset;
    }
}
