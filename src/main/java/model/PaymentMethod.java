package model;

/**
 * A way to pay for a trip.
 */
public enum PaymentMethod {
}
