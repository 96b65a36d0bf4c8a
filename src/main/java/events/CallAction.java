package events;

/**
 * An event from a call dialog.
 */
public class CallAction<T> extends core.Action {

    public CallAction(CallType type, T payload) {
        super(type, payload);
    }
}
