package domain;

/** Whether a saved payment method can still be charged. */
public enum PaymentMethodStatus {
    ACTIVE,
    EXPIRED,
    /** Added but not confirmed yet (a card still being verified); it cannot be charged yet. */
    PENDING
}
