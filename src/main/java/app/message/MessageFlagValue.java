package app.message;

/** An event of a message flag: its kind and the value that came with it (null when none). */
public class MessageFlagValue extends core.Action {

    public MessageFlagValue(MessageFlag type, Object payload) {
        super((Enum) type, payload);
    }
}
