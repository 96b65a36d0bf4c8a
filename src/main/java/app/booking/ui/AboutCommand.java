package app.booking.ui;

/**
 * The about screen's commands, told apart by ordinal: set the title, set the link (payload: its address), show the items (payload: the list).
 */
public enum AboutCommand {
    SET_TITLE,
    SET_LINK,
    SHOW_ITEMS
}
