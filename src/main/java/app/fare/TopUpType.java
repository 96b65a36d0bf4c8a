package app.fare;

import payment.TopUpMethod;

/**
 * A way the wallet is topped up, as the top-up screens tell them apart: the ways of
 * payment.TopUpMethod (whose constants these are). A payment's top-up state
 * (billing.PaymentStatus) is one of them.
 */
public interface TopUpType {
    TopUpType BY_COUPON = TopUpMethod.BY_COUPON;
    TopUpType BY_CARD = TopUpMethod.BY_CARD;
    TopUpType BY_NATIVE_APPLE_PAY = TopUpMethod.BY_NATIVE_APPLE_PAY;
    TopUpType BY_STRIPE_APPLE_PAY = TopUpMethod.BY_STRIPE_APPLE_PAY;
    TopUpType BY_PIX = TopUpMethod.BY_PIX;
    TopUpType BY_GOPAY = TopUpMethod.BY_GOPAY;
    TopUpType BY_DANA_E_WALLET = TopUpMethod.BY_DANA_E_WALLET;
    TopUpType BY_MTN = TopUpMethod.BY_MTN;
    TopUpType BY_MPESA = TopUpMethod.BY_MPESA;
    TopUpType BY_ZAIN_CASH = TopUpMethod.BY_ZAIN_CASH;
    TopUpType BY_FAWRY = TopUpMethod.BY_FAWRY;
}
