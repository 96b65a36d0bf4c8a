package events;

/**
 * Events of an alert dialog.
 */
public enum AlertType {
    CALL_WARNING_ACCEPTED,
    EXIT,
    AGREE_TO_MERGE,
    /** The passenger typed the current password into the input dialog. */
    INPUT_CURRENT_PASSWORD,
    /** The passenger typed the password of the account to merge into the input dialog. */
    INPUT_MERGE_PASSWORD
}
