package events;

/**
 * Events of an alert dialog.
 */
public enum AlertType {
    CALL_WARNING_ACCEPTED,
    EXIT,
    AGREE_TO_MERGE
}
