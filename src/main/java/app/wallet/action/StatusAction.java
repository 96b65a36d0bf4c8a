package app.wallet.action;

/**
 * The commands of the top-up status screen.
 */
public enum StatusAction {
    /** Shows the outcome of a top-up (a StatusItem). */
    SHOW_STATUS
}
