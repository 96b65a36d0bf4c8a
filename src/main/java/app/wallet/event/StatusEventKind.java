package app.wallet.event;

/**
 * The user's actions on the top-up status screen.
 */
public enum StatusEventKind {
    /** The screen is closed. */
    EXIT
}
