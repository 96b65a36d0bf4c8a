package app.state;

import app.model.OrderDetails;
import app.model.TripInfo;
import app.offer.OfferState;
import app.order.TripStatus;

/**
 * What the cancel-order screen knows of its trip: the status, the time left to cancel without a
 * fee (milliseconds), whether cancelling costs a commission, the route's pickup, the order's
 * details and the offer made for it (null when none).
 */
public final class TripInfoProvider {
    /** A trip's route as far as a cancellation needs it: its pickup. */
    public static final class Route {
        public TripInfo pickup;
    }

    public TripStatus status;
    public long timeLeft;
    public boolean commission;
    public final Route route = new Route();
    public OrderDetails orderDetails;
    public OfferState offer;

    public TripStatus getStatus() {
        return status;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public boolean hasCommission() {
        return commission;
    }

    public Route getRoute() {
        return route;
    }

    /** Forgets the pickup, so that the passenger chooses it again. */
    public void clearPickup() {
        route.pickup = null;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }
}
