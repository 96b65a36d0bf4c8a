package tripstate;

import app.booking.pricing.OrderStatuses;
import app.order.TripStatus;

/**
 * The stages of a trip, each shown by its own screen (ConsumerDispatcher 26 opens them in this
 * order): the trip itself, its total (what is left to pay) and its rating.
 */
public enum TripStage {
    TRIP,
    TOTAL,
    RATING;

    /** The stage of an order in the status: its total while it waits for its payment, its rating once finished, else the trip. */
    public static TripStage of(TripStatus status) {
        if (status == TripStatus.PAYMENT) {
            return TOTAL;
        }
        return OrderStatuses.finishedStatuses.contains(status) ? RATING : TRIP;
    }
}
