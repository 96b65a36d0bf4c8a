package events;

/**
 * An event from a success dialog.
 */
public class SuccessAction<T> extends core.Action {

    public SuccessAction(SuccessType type, T payload) {
        super(type, payload);
    }
}
