package status;

import orders.Order;

/** The status of an order as a number, as the summaries carry it. */
public final class OrderStatus {
    private OrderStatus() {
    }

    /** The order's trip status as its number in app.order.TripStatus; -1 while the order has none. */
    public static int of(Order order) {
        return order.status != null ? order.status.ordinal() : -1;
    }
}
