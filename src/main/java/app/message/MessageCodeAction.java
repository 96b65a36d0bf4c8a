package app.message;

/** An event of a message code: its kind and the value that came with it (null when none). */
public class MessageCodeAction extends core.Action {

    public MessageCodeAction(MessageCode type, Object payload) {
        super((Enum) type, payload);
    }
}
