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
}
