package commands;

/** What a command to the options screen asks for. */
public enum OptionsCommandType {
    SHOW_OPTIONS,
}
