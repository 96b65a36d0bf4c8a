package app.events;

/**
 * The commands to the wallet history. The order matters: the screen switches on the ordinal.
 */
public enum TopUpEventType {
    SHOW_PROGRESS,
    SET_FILTERS,
    SHOW_HISTORY
}
