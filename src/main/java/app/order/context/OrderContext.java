package app.order.context;

import app.model.MapPoint;
import app.order.TripStatus;
import app.orderlines.OrderLine;

import domain.Payable;

import model.CardRef;

/**
 * An order as the app knows it, kept up to date from the service's order updates.
 */
public final class OrderContext {

    /** What the order is: the card it is paid with and where it goes from and to. */
    public static final class Details {
        public CardRef card;
        public MapPoint origin;
        public MapPoint destination;
        /** Where the passenger is picked up (its address and city); null while unknown. */
        public Pickup pickup;
        /** What the passenger added to the pickup address (entrance, floor ...); null for nothing. */
        public String pickupDetails;
        /** The destination's place (the route's last stop); null while unknown. */
        public String destinationText;
        /** The route's stops between the pickup and the destination (each one's place and point), in order. */
        public final java.util.List<model.Stop> via = new java.util.ArrayList<>();

        /** The pickup as a stop (its place and point); null while the pickup is unknown. */
        public model.Stop pickupStop() {
            return pickup == null ? null : new model.Stop(pickup.text, point(origin));
        }

        /** The destination as a stop (its place and point); null while both are unknown. */
        public model.Stop destinationStop() {
            return destinationText == null && destination == null ? null : new model.Stop(destinationText, point(destination));
        }

        private static app.domain.ResultItem point(MapPoint point) {
            return point == null ? null : new app.domain.ResultItem(point.latitude, point.longitude);
        }
    }

    /** A pickup address: its text and the id of the city it is in (0 when unknown). */
    public static final class Pickup {
        public String text;
        public long cityId;
    }

    /** The order's title as the service names it; null while unknown. */
    public String title;

    public final Details details = new Details();
    public TripStatus status;
    public Payable payer;
    public Payable recipient;
    /** Who is paid when the order names no recipient. */
    public Payable fallbackRecipient;
    /** When the order is booked for, in epoch milliseconds; 0 for an order for now. */
    public long scheduledTime;
    public long createdTime;
    /** The service's note on the order; null for none. */
    public OrderLine orderLine;
    /** When the note was last updated, in epoch milliseconds; 0 when unknown. */
    public long updatedAt;
}
