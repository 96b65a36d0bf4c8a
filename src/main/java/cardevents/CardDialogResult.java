package cardevents;

/** The answers of the add-card form's dialogs, which reach the form's logic as its events. */
public enum CardDialogResult {
    /** The user confirmed adding the card. */
    CONFIRMED,
    /** The user closed the dialog that told the card could not be added. */
    ERROR_CLOSED,
    /** The user closed the dialog that told the card's check failed. */
    FAILURE_CLOSED
}
