package app.order;

/**
 * A booked order as its payment is worked out: the order and its price (null before it has one).
 */
public class Booking extends Order implements ServiceOption {
    public PriceInfo price;
}
