package model;

/**
 * The state of one payment of an order.
 */
public enum PaymentState {
    PAID
}
