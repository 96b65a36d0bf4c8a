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

    /**
     * The request for an order that the session keeps (a preorder made on the trip screen): its
     * title, status, pickup and destination addresses and the time it is booked for; no order is cached.
     */
    public static ControllerRequest of(session.OrderModel order) {
        OrderContext context = new OrderContext();
        context.title = order.title();
        context.status = order.status();
        context.scheduledTime = order.bookingTime();
        context.createdTime = order.createdAt();
        context.details.card = order.details().cardRef;
        model.Stop pickup = order.pickup();
        if (pickup != null) {
            context.details.pickup = new OrderContext.Pickup();
            context.details.pickup.text = pickup.address;
        }
        // The destination: the route's last stop (a route of more than the pickup).
        model.Route route = order.details().route;
        model.Stop destination = route == null || route.stopCount() < 2 ? null : route.stop(route.stopCount() - 1);
        if (destination != null) {
            context.details.destinationText = destination.address;
        }
        return new ControllerRequest(context, new Holder(() -> null));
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
