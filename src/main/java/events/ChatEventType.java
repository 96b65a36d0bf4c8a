package events;

/** The user's actions on the chat screen, in the order ChatScreen handles them. */
public enum ChatEventType {
    /** The message text was edited (the event's value is the text). */
    MESSAGE_CHANGED,
    /** The typed message failed validation. */
    MESSAGE_VALIDATION_ERROR,
    /** Sends the typed message. */
    SEND_MESSAGE,
    /** Closes the screen. */
    EXIT
}
