package wallets;

/**
 * The kinds of wallet a passenger can link; the wallets screen tells GoPay (4) and DANA (10) apart by ordinal for their icons.
 */
public enum WalletType {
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
