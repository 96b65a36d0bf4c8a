package app.model;

/** Where a payment of a trip stands: being processed, paid, or rejected by the provider. */
public enum PaymentStatus {
    PROCESSING,
    PAID,
    REJECTED
}
