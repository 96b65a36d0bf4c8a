package commands;

/** The commands of the appearance screen's presenter to its view. */
public enum ThemeCommand {
    /** Shows the theme options (payload: a list of ThemeOptionItem). */
    SHOW_ITEMS
}
