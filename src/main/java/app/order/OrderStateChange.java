package app.order;

/**
 * An order moved to another status.
 */
public final class OrderStateChange {
    public final long orderId;
    public final TripStatus status;

    public OrderStateChange(long orderId, TripStatus status) {
        this.orderId = orderId;
        this.status = status;
    }
}
