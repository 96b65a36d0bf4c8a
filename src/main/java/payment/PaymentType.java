package payment;

/** How a trip is paid; the screens choose icons and texts by these constants. */
public enum PaymentType {
    CASH,
    CREDIT_CARD,
    CORPORATE,
    TERMINAL,
    BY_MTN,
    WALLET,
    UNPAID,
    APPLE_PAY,
}
