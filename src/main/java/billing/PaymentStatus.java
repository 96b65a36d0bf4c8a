package billing;

/**
 * The state of a payment; values are compared by identity. The constants come with the code that
 * sets them.
 */
public enum PaymentStatus {
    /** Paid by card (the wallet repository checks saved cards against the limit for it). */
    BY_CARD,
    /** Paid with a coupon (its own screen and result, not a card top-up). */
    BY_COUPON
}
