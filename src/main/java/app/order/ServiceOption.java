package app.order;

/**
 * A service class that can be picked for an order.
 */
public final class ServiceOption {
}
