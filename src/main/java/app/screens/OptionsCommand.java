package app.screens;

/** What a command to the taxi options screen does; the constants come with the presenter that sends them. */
public enum OptionsCommand {
    /** Shows the taxi option types, each with whether it is selected. */
    SHOW_OPTIONS,
}
