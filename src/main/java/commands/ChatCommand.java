package commands;

/** The commands of the chat screen's presenter to its view. */
public enum ChatCommand {
    /** Tells the view who the messages go to (payload: a RecipientType). */
    SET_RECIPIENT_TYPE,
    /** Shows the messages (payload: the sorted list). */
    SHOW_MESSAGES,
    /** Empties the message input. */
    CLEAR_INPUT,
    /** Tells the user the chat holds the most messages it can. */
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    /** Shows or hides the sending progress (payload: Boolean). */
    SHOW_PROGRESS
}
