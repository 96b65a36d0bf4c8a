package events;

/** The user's actions on the SOS screen. */
public enum SosEventType {
    /** Cancels the SOS call and closes the screen. */
    CANCEL,
    /** Calls the emergency number carried as the event's data. */
    CALL
}
