package events;

/** The user's actions on the appearance screen. */
public enum ThemeEventType {
    /** Closes the screen. */
    EXIT,
    /** Picks a theme option (the event's data is a commands.ThemeOption). */
    SELECT_OPTION
}
