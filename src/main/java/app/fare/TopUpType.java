package app.fare;

/**
 * A way the wallet is topped up, as the top-up screen tells them apart: a coupon, a card, or one
 * of the gateway payment methods (the same ways as payment.TopUpMethod, in the same order).
 */
public enum TopUpType {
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
