package app.message;

/** An event of a message extra: its kind and the value that came with it (null when none). */
public class MessageExtraValue extends core.Action {

    public MessageExtraValue(MessageExtra type, Object payload) {
        super((Enum) type, payload);
    }
}
