package payment;

/**
 * A way to top up the wallet: a coupon, or one of the gateway payment methods. It is the status of
 * a wallet payment's state (billing.PaymentStatus, an app.fare.TopUpType).
 */
public enum TopUpMethod implements billing.PaymentStatus {
    BY_COUPON,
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
