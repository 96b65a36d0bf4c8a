package app.message;

/**
 * The commands about the code message that a verification step sends to its view.
 */
public enum MessageAction {
    /** Sets the message that tells where the code was sent (payload: MessageInfo). */
    SET_MESSAGE
}
