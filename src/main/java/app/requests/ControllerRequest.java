package app.requests;

import app.order.context.OrderContext;

import java.util.function.Supplier;

/**
 * What an order's screen (its details, receipt, rating, payment) is opened for: the order as the
 * app knows it, and the holder of the order the app cached last (which may have moved on since).
 */
public class ControllerRequest {
    /** The order the screen is opened for. */
    public final OrderContext order;
    /** The order the app cached last; its current() is null when none is cached. */
    public final Holder holder;

    public ControllerRequest(OrderContext order, Holder holder) {
        this.order = order;
        this.holder = holder;
    }

    /** What the order is: the card it is paid with and where it goes from and to. */
    public OrderContext.Details route() {
        return order.details;
    }

    /** The order's title. */
    public String title() {
        return order.title;
    }

    /** When the order is booked for, in epoch milliseconds; 0 for an order for now. */
    public long getDateTime() {
        return order.scheduledTime;
    }

    /** Gives the order the app cached last. */
    public static final class Holder {
        private final Supplier<app.orders.OrderSnapshot> cache;

        public Holder(Supplier<app.orders.OrderSnapshot> cache) {
            this.cache = cache;
        }

        /** The cached order, or null when none is cached. */
        public app.orders.OrderSnapshot current() {
            return cache.get();
        }
    }
}
