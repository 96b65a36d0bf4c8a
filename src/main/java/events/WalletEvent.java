package events;

/** The user's actions on the wallet payment method screen. */
public enum WalletEvent {
    EXIT,
    TOP_UP,
    CHANGE_PAYMENT_METHOD,
}
