package billing;

/**
 * A payment made for an order.
 */
public final class Payment {
}
