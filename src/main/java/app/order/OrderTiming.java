package app.order;

/**
 * When the passenger wants to be picked up: epoch millis, 0 for now, Long.MIN_VALUE for any time.
 */
public final class OrderTiming {

    public final long pickupTime;

    public OrderTiming(long pickupTime) {
        this.pickupTime = pickupTime;
    }
}
