package app.message;

/**
 * An event of a message flag: its MessageFlag and the value it carries.
 */
public final class MessageFlagValue extends core.Action {

    public MessageFlagValue(MessageFlag type, Object payload) {
        super(type, payload);
    }
}
