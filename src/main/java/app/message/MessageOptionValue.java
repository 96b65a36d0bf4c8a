package app.message;

/**
 * An event of a message option: its MessageOption and the value it carries.
 */
public final class MessageOptionValue extends core.Action {

    public MessageOptionValue(MessageOption type, Object payload) {
        super(type, payload);
    }
}
