package events;

/** The user's actions on the default tip screen. */
public enum ContactEvent {
    EXIT,
    TIPS_SELECTED,
}
