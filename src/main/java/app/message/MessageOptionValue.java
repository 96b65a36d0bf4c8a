package app.message;

/**
 * An event of a message option: its kind and the value that came with it (null when none); the
 * documents screen's commands (app.message.MessageEvent).
 */
public class MessageOptionValue extends MessageEvent {

    public MessageOptionValue(MessageOption type, Object payload) {
        super(type, payload);
    }
}
