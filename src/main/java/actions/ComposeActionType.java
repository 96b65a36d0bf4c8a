package actions;

/**
 * The commands that the chat's logic presenter sends to its compose screen, in the order the
 * screen switches on them: set who the chat is with, show the messages, show progress (the screen
 * ignores it), show the message-limit error for a while, clear the input.
 */
public enum ComposeActionType {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT
}
