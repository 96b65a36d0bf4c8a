package app.events;

/**
 * The commands to the wallet status screen.
 */
public enum WalletEventType {
    SHOW_STATUS
}
