package model;

/**
 * A way to pay for a trip.
 */
public enum PaymentMethod {
    /** Paid by the passenger's company account. */
    CORPORATE_ACCOUNT,
    /** Paid in cash to the driver. */
    CASH,
    /** Charged to a saved bank card. */
    CREDIT_CARD,
    /** Paid from the passenger's wallet balance. */
    WALLET,
    /** Paid with Apple Pay (a wallet token). */
    APPLE_PAY,
    /** Paid by card at the car's terminal. */
    TERMINAL;

    /** The number that stands for the method in stored settings: its place in this list. */
    public final int code = ordinal();

    /** The method stored as code, or null when no method has that code. */
    public static PaymentMethod fromCode(int code) {
        for (PaymentMethod method : values()) {
            if (method.code == code) {
                return method;
            }
        }
        return null;
    }
}
