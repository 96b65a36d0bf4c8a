package app.message;

/**
 * A command of the documents screen's presenter to its view: its {@link MessageType} (a message
 * option) and payload. The presenter makes its commands as MessageOptionValues, which are of this
 * kind.
 */
public class MessageEvent extends core.Action {

    public MessageEvent(MessageOption type, Object payload) {
        super((Enum) type, payload);
    }
}
