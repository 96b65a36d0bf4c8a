package app.support;

/** Checks of the order's values that decide which payments it may take. */
public final class PaymentSupport {
    private PaymentSupport() {
    }

    /** Whether the order has a duration (a booking by time) that is above zero; null is not. */
    public static boolean isPositive(Long durationMillis) {
        return durationMillis != null && durationMillis > 0L;
    }
}
