package app.status;

/**
 * Where a payment method stands with the payment provider: accepted, accepted while a check is
 * still pending, or declined.
 */
public enum AcceptanceState {
    ACCEPTED,
    ACCEPTED_PENDING,
    DECLINED
}
