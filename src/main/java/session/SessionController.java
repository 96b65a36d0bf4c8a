package session;

import app.order.context.OrderContext;
import app.orders.OrderSnapshot;
import app.requests.ControllerRequest;

import io.reactivex.rxjava3.core.Observable;

/**
 * The controller of an order's session screen, opened in a bottom sheet over the order screen: the
 * order it is for, the order the app cached last ({@link #snapshot}), and each update of the order
 * (an Optional of an app.order.OrderInfo; empty while there is none).
 */
public class SessionController extends ControllerRequest implements trip.TripState {
    public final Observable updates;

    public SessionController(OrderContext order, Holder holder, Observable updates) {
        super(order, holder);
        this.updates = updates;
    }

    /** The order the app cached last; null when none is cached. */
    public OrderSnapshot snapshot() {
        return holder.current();
    }

    /** Whether the order is going on (its status is one of the active ones). */
    @Override
    public boolean isActive() {
        return app.booking.pricing.OrderStatuses.activeStatuses.contains(order.status);
    }

    /** The order's status as the service last told it. */
    @Override
    public app.order.TripStatus getStatus() {
        return order.status;
    }
}
