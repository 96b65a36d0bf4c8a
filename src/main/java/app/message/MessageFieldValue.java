package app.message;

/** An event of a message field: its kind and the value that came with it (null when none). */
public class MessageFieldValue extends core.Action {

    public MessageFieldValue(MessageField type, Object payload) {
        super((Enum) type, payload);
    }
}
