package commands;

/**
 * The chat screen's commands to its view.
 */
public enum ChatCommand {
    /** Shows whom the chat is with (payload: the recipient type). */
    SET_RECIPIENT_TYPE,
    /** Shows the messages (payload: the sorted list). */
    SHOW_MESSAGES,
    /** Shows or hides the progress (payload: a Boolean). */
    SHOW_PROGRESS,
    CLEAR_INPUT,
    SHOW_MAX_MESSAGES_LIMIT_ERROR
}
