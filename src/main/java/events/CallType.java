package events;

/**
 * Events of a call dialog.
 */
public enum CallType {
    CONFIRM_CALL
}
