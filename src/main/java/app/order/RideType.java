package app.order;

/**
 * The kind of ride an order is for.
 */
public enum RideType {
}
