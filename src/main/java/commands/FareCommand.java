package commands;

/**
 * The user's actions on the fare details screen.
 */
public enum FareCommand {
    /** The screen is closed. */
    EXIT,
    /** A row of the fare list was tapped (payload: its position). */
    ITEM_SELECTED
}
