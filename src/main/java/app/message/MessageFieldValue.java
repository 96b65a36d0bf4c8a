package app.message;

/**
 * An event of a message field: its MessageField and the value it carries.
 */
public final class MessageFieldValue extends core.Action {

    public MessageFieldValue(MessageField type, Object payload) {
        super(type, payload);
    }
}
