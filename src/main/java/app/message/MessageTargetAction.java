package app.message;

/** An event of a message target: its kind and the value that came with it (null when none). */
public class MessageTargetAction extends core.Action {

    public MessageTargetAction(MessageTarget type, Object payload) {
        super((Enum) type, payload);
    }
}
