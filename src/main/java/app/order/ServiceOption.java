package app.order;

/**
 * A service class that can be picked for an order (a booking is one: the class picked, with its
 * price).
 */
public interface ServiceOption {
}
