package app.message;

/**
 * An event of a message extra: its MessageExtra and the value it carries.
 */
public final class MessageExtraValue extends core.Action {

    public MessageExtraValue(MessageExtra type, Object payload) {
        super(type, payload);
    }
}
