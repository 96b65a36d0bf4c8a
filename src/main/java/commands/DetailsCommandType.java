package commands;

/** What a command to the pickup details screen asks for. */
public enum DetailsCommandType {
    SET_DEFAULT_DETAILS,
}
