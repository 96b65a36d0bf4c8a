package wallets;

/**
 * The kinds of wallet a passenger can link; the wallets screen tells GoPay (4) and DANA (10) apart by ordinal for their icons.
 * A wallet notification names one (its API payment type, app.navigation.FunctionDispatcher 15) as the
 * status of the payment whose processing the wallet screen shows (payment.PaymentRequest's state).
 */
public enum WalletType implements billing.PaymentStatus {
    CARD,
    APPLE_PAY,
    PIX,
    FAWRY,
    GOPAY,
    MTN,
    MPESA,
    ZAIN_CASH,
    CORPORATE,
    CASH,
    DANA
}
