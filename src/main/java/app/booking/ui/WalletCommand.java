package app.booking.ui;

/**
 * The wallets screen's commands, told apart by ordinal: the back button as a cross, the wallets, the actions, the wallet choice, the provider choice, scroll to a wallet, the wallet confirmation, dismiss the dialog, the undo bar, the payment undo bar.
 */
public enum WalletCommand {
    SET_CLOSE_AS_CROSS,
    SHOW_WALLETS,
    SHOW_ACTIONS,
    SHOW_WALLET_CHOICE,
    SHOW_PROVIDER_CHOICE,
    SCROLL_TO_WALLET,
    SHOW_WALLET_CONFIRMATION,
    DISMISS_DIALOG,
    SHOW_UNDO,
    SHOW_PAYMENT_UNDO
}
