package app.order;

/**
 * A taxi order: its server id (0 until saved), passenger, comment and the time it is for (epoch
 * millis).
 */
public class Order {
    public long id;
    public String passengerName;
    public String passengerPhone;
    public String comment;
    public long dateTime;
    /** The order's current status as the server reported it (null until known). */
    public Object status;
    /** Whether the order may be for now (a pickup less than 15 minutes ahead). */
    public boolean immediateAllowed;
    /** Whether the order may be booked ahead. */
    public boolean preorderAllowed;
    /** The least lead time of a booking ahead, in millis; 0 or less for none. */
    public long preorderMinTime;
    /** The fees of the order's tariff ({@link domain.MeterFare}s), null when none are known. */
    public java.util.List fareItems;
    /** The service class the order is for. */
    public ServiceClass serviceClass;
    /** The kind of ride the order is for. */
    public RideType rideType;
    /** The trip that the backend made of the order (its id names it to payments); null before. */
    public session.OrderModel trip;
    /** The fare that the trip was priced at; null while unknown. */
    public app.model.Amount fare;
    /** The amount charged on top of the fare (such as a tip); null for none. */
    public app.model.Amount amount;

    /** The order's route points (each a model.Waypoint), the pickup first; null or empty while none are set. */
    public java.util.List<model.Waypoint> points;
    /** When the order is booked for (epoch millis); null for as soon as possible. */
    public Long scheduledAt;
    /** The tariff type the order asks for; null when not chosen. */
    public TariffType tariff;
    /** The options picked for the ride; null when none. */
    public java.util.List options;
    /** What the passenger asks of the car and driver; null when nothing. */
    public java.util.List requirements;
    /** How many passengers ride. */
    public int passengerCount;
    /** The payment methods picked for the order, the one to pay with first; null when none. */
    public java.util.List<PaymentMethodHolder> paymentMethods;
    /** The promo code entered for the order; null when none. */
    public String promoCode;

    /** How many route points the order has. */
    public int pointCount() {
        return points == null ? 0 : points.size();
    }

    /** The route point at index (0 the pickup). */
    public model.Waypoint pointAt(int index) {
        return points.get(index);
    }

    public session.OrderModel getTrip() {
        return trip;
    }

    public app.model.Amount getFare() {
        return fare;
    }

    public app.model.Amount getAmount() {
        return amount;
    }

    /**
     * The passenger's cards that the order may be paid with: the items (app.paymentmethods.
     * PaymentMethodEntry) of its card payment methods; empty when none.
     */
    public java.util.ArrayList getCards() {
        java.util.ArrayList cards = new java.util.ArrayList();
        if (paymentMethods != null) {
            for (PaymentMethodHolder holder : paymentMethods) {
                if (holder.method == model.PaymentMethod.CREDIT_CARD && holder.methods != null) {
                    cards.addAll(holder.methods);
                }
            }
        }
        return cards;
    }
}
