package app.message;

/** An event of a message scope: its kind and the value that came with it (null when none). */
public class MessageScopeAction extends core.Action {

    public MessageScopeAction(MessageScope type, Object payload) {
        super((Enum) type, payload);
    }
}
