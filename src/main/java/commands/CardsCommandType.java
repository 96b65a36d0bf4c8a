package commands;

/** What a command to the card selection screen asks for. */
public enum CardsCommandType {
    ENABLE_ADD_CARD,
    SHOW_CARDS,
    SHOW_PROGRESS,
}
