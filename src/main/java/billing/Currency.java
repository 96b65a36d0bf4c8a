package billing;

/**
 * The kind of gateway a merchant offers (the first key of its gateway index). The constants come
 * with the code that names them.
 */
public enum Currency {
    /** Card gateways (the wallet repository reads a merchant's card gateways under it). */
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
