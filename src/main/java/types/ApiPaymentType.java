package types;

/**
 * The gateway payment methods as the payment API names them (every gateway method but the card):
 * Pix and Fawry pay with a code that the payment-code screen shows.
 */
public enum ApiPaymentType {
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
