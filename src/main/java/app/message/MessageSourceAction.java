package app.message;

/** An event of a message source: its kind and the value that came with it (null when none). */
public class MessageSourceAction extends core.Action {

    public MessageSourceAction(MessageSource type, Object payload) {
        super((Enum) type, payload);
    }
}
