package payments;

/** The user's actions on the trip payment screen. */
public enum PaymentEvent {
    TRIP_DETAILS,
    SOS,
    SELECT_PAYMENT_TYPE,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    ENTER_CODE,
}
