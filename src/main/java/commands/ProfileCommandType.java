package commands;

/** What a command to the profile screen asks for. */
public enum ProfileCommandType {
    SHOW_PROFILE_ITEMS,
}
