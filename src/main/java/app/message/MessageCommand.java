package app.message;

/**
 * A command about the code message, sent from a verification step to its view.
 */
public final class MessageCommand extends ViewMessage {

    public MessageCommand(MessageAction type, MessageInfo payload) {
        super(type, payload);
    }
}
