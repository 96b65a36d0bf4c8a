package events;

/**
 * The user's actions on the chat compose screen, in the order its logic presenter (ChatScreen)
 * switches on them: the typed message changed, the message failed validation, send, exit.
 */
public enum ComposeEvent {
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE,
    EXIT
}
