package flows;

/**
 * An event of a modal screen: its type and the value that came with it.
 */
public class ModalAction<T> extends core.Action {

    public ModalAction(ModalType type, T payload) {
        super(type, payload);
    }
}
