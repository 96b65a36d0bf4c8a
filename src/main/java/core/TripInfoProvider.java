package core;

import app.model.Payment;
import domain.Payable;
import model.PriceQuote;

/**
 * What the trip's report (ConsumerDispatcher 14) reads of a finished trip: its details (route and
 * estimate), whether it was pre-ordered, its service type, promo, payment, cost and tip.
 */
public interface TripInfoProvider {
    /** The route driven: its distance and duration (null when unknown). */
    final class Route {
        public Long distance;
        public Long duration;
    }

    /** The trip's route (null when none) and the estimate made for it (null when none). */
    final class Details {
        public Route route;
        public PriceQuote estimate;
    }

    Details details();

    boolean isPreOrder();

    Object serviceType();

    /** The promo code applied, null when none. */
    Object promo();

    /** The trip's payment, null when none. */
    Payment paymentMethod();

    Payable cost();

    Payable tip();
}
