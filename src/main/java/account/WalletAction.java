package account;

/**
 * Events of the wallet screens.
 */
public enum WalletAction {
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG,
    SHOW_MORE_MERCHANTS
}
