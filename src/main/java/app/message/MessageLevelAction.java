package app.message;

/** An event of a message level: its kind and the value that came with it (null when none). */
public class MessageLevelAction extends core.Action {

    public MessageLevelAction(MessageLevel type, Object payload) {
        super((Enum) type, payload);
    }
}
