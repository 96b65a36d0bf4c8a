package app.booking.pricing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.order.OrderOption;
import app.order.OrderTiming;

import org.junit.Test;

public class TimeWindowFilterTest {
    private static final long NOW = 1_700_000_000_000L;
    private static final long MINUTE = 60_000L;

    private static OrderOption option(boolean immediate, boolean preorder, long preorderMinTime) {
        OrderOption option = new OrderOption();
        option.immediateAllowed = immediate;
        option.preorderAllowed = preorder;
        option.preorderMinTime = preorderMinTime;
        return option;
    }

    private static boolean accepts(long pickupTime, OrderOption option) {
        return new TimeWindowFilter(new OrderTiming(pickupTime), NOW).test(option);
    }

    @Test
    public void pickupWithin15MinutesNeedsAnImmediateTariff() {
        assertTrue(accepts(NOW + 10 * MINUTE, option(true, false, 0)));
        assertFalse(accepts(NOW + 10 * MINUTE, option(false, true, 0)));
        assertTrue(accepts(0L, option(true, false, 0)));
        assertTrue(accepts(Long.MIN_VALUE, option(false, false, 0)));
    }

    @Test
    public void preorderMustBeAllowedAndFarEnoughAhead() {
        OrderOption hourAhead = option(false, true, 60 * MINUTE);
        assertFalse(accepts(NOW + 30 * MINUTE, hourAhead));
        assertTrue(accepts(NOW + 120 * MINUTE, hourAhead));
        assertFalse(accepts(NOW + 120 * MINUTE, option(true, false, 0)));
    }
}
