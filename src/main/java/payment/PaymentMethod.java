package payment;

/**
 * A way to pay through a payment gateway (card, Apple Pay, Pix, e-wallets, mobile money ...).
 */
public enum PaymentMethod {
    BY_CARD,
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY,
    BY_PIX,
    BY_GOPAY,
    BY_DANA_E_WALLET,
    BY_MTN,
    BY_MPESA,
    BY_ZAIN_CASH,
    BY_FAWRY
}
