package app.rules;

import app.order2.OrderStream;

/** Rules of an order being put together. */
public final class OrderRules {
    private OrderRules() {
    }

    /**
     * Whether the order's points are checked in detail (against the zones of each service rather
     * than the region as a whole): once the route has a destination besides the pickup.
     */
    public static boolean isDetailed(OrderStream order) {
        return order.route != null && order.route.getPointCount() > 1;
    }
}
