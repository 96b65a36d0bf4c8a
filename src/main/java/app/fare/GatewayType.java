package app.fare;

/**
 * The kind of payment gateway a merchant offers for a top-up; a merchant's gateways are looked
 * up by it (payment.MerchantGateways keeps them under the billing.Currency of the same name).
 */
public enum GatewayType {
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
