package app.message;

/** An event of a message mode: its kind and the value that came with it (null when none). */
public class MessageModeAction extends core.Action {

    public MessageModeAction(MessageMode type, Object payload) {
        super((Enum) type, payload);
    }
}
