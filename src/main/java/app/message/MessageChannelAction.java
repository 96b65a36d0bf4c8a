package app.message;

/** An event of a message channel: its kind and the value that came with it (null when none). */
public class MessageChannelAction extends core.Action {

    public MessageChannelAction(MessageChannel type, Object payload) {
        super((Enum) type, payload);
    }
}
