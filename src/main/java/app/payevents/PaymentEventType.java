package app.payevents;

/**
 * What the user does on the pay-after-the-trip screen; the presenter switches on the ordinal:
 * change the payment type (0), pay by card (1), pay with Apple Pay (2), open the trip's details
 * (3), call SOS (4), enter the card's CVV (5, the CVV).
 */
public enum PaymentEventType {
    CHANGE_PAYMENT_TYPE,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    SHOW_DETAILS,
    SOS,
    CVV_ENTERED;

    /** The same action as the screen's binding names it (a payments.PaymentEvent). */
    public static PaymentEventType of(payments.PaymentEvent event) {
        switch (event) {
            case TRIP_DETAILS:
                return SHOW_DETAILS;
            case SOS:
                return SOS;
            case SELECT_PAYMENT_TYPE:
                return CHANGE_PAYMENT_TYPE;
            case PAY_BY_CARD:
                return PAY_BY_CARD;
            case PAY_WITH_APPLE_PAY:
                return PAY_WITH_APPLE_PAY;
            default:
                return CVV_ENTERED;
        }
    }
}
