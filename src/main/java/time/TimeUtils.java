package time;

import app.order2.OrderStream;

import java.util.LinkedList;
import java.util.TimeZone;

/** The checks of a chosen pickup time. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether a pickup time is set (null or 0 and less stand for "as soon as possible"). */
    public static boolean isValidTime(Long time) {
        return time != null && time > 0L;
    }

    /** The windows that the order can be booked ahead in now: the preorder window on the device's clock. */
    public static LinkedList<TimeWindow> buildSlots(OrderStream stream) {
        LinkedList<TimeWindow> slots = new LinkedList<>();
        slots.add(new TimeWindow(new ZonedClock(TimeZone.getDefault())));
        return slots;
    }
}
