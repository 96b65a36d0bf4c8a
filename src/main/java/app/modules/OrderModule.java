package app.modules;

import app.tracking.OrderTracker;

/** The module of a scope that gives the passenger's order tracker. */
public final class OrderModule {
    private final OrderTracker orderTracker;

    public OrderModule(OrderTracker orderTracker) {
        this.orderTracker = orderTracker;
    }

    public OrderTracker orderTracker() {
        return orderTracker;
    }
}
