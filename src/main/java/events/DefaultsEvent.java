package events;

/** The user's actions on the summary screen. */
public enum DefaultsEvent {
    EXIT,
}
