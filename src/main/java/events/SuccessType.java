package events;

/**
 * Events of a success dialog.
 */
public enum SuccessType {
    SUCCESS_CONFIRMED
}
