package app.message;

/**
 * A command of the documents screen's presenter to its view: its {@link MessageType} and payload.
 */
public class MessageEvent extends core.Action {

    public MessageEvent(MessageType type, Object payload) {
        super(type, payload);
    }
}
