package app.message;

/** An event of a message status: its kind and the value that came with it (null when none). */
public class MessageStatusAction extends core.Action {

    public MessageStatusAction(MessageStatus type, Object payload) {
        super((Enum) type, payload);
    }
}
