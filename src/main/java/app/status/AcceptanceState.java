package app.status;

/**
 * Where a payment method stands with the payment provider: accepted, or accepted while a check is
 * still pending.
 */
public enum AcceptanceState {
    ACCEPTED,
    ACCEPTED_PENDING
}
