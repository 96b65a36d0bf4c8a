package events;

/**
 * The user's actions on the card top-up screen; the presenter tells them apart by ordinal.
 */
public enum TopUpEventType {
    /** The screen is closed. */
    EXIT,
    /** The payment is confirmed with the card's CVV (payload: the CVV). */
    CONFIRM_WITH_CVV,
    /** The payment is confirmed. */
    CONFIRM,
    /** A payment page is to be opened (payload: its address). */
    OPEN_LINK,
    /** The payment dialog was closed. */
    DIALOG_CLOSED
}
