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

    public session.OrderModel getTrip() {
        return trip;
    }

    public app.model.Amount getFare() {
        return fare;
    }

    public app.model.Amount getAmount() {
        return amount;
    }
}
