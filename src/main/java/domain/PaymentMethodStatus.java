package domain;

/** Whether a saved payment method can still be charged. */
public enum PaymentMethodStatus {
    ACTIVE,
    EXPIRED
}
