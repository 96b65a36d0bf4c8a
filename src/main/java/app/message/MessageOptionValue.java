package app.message;

/** An event of a message option: its kind and the value that came with it (null when none). */
public class MessageOptionValue extends core.Action {

    public MessageOptionValue(MessageOption type, Object payload) {
        super((Enum) type, payload);
    }
}
