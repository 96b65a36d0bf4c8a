package model;

/**
 * A way to pay for a trip. The order screen tells the methods apart by their places in this list
 * (app.adapter.ScreenBinding: 0 cash, 1 card, 3 terminal, 5 wallet, 6 a company account; 2 and 4
 * have no title or icon of their own).
 */
public enum PaymentMethod {
    /** Paid in cash to the driver. */
    CASH,
    /** Charged to a saved bank card. */
    CREDIT_CARD,
    /** Paid with Apple Pay (a wallet token). */
    APPLE_PAY,
    /** Paid by card at the car's terminal. */
    TERMINAL,
    /** A way to pay that the app knows by its holder's name only. */
    OTHER,
    /** Paid from the passenger's wallet balance. */
    WALLET,
    /** Paid by the passenger's company account. */
    CORPORATE_ACCOUNT;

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
