package time;

/** The checks of a chosen pickup time. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether a pickup time is set (null or 0 and less stand for "as soon as possible"). */
    public static boolean isValidTime(Long time) {
        return time != null && time > 0L;
    }
}
