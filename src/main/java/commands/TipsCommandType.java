package commands;

/** What a command to the default tip screen asks for. */
public enum TipsCommandType {
    SHOW_TIPS_INFO,
}
