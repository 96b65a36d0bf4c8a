package app.message;

/** An event of a message tone: its kind and the value that came with it (null when none). */
public class MessageToneAction extends ActionMessage {

    public MessageToneAction(MessageTone type, Object payload) {
        super((Enum) type, payload);
    }
}
