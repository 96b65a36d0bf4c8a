package events;

/**
 * An event from a confirmation dialog; a CUSTOM one carries another event as its payload.
 */
public class ConfirmAction<T> extends core.Action {

    public ConfirmAction(ConfirmType type, T payload) {
        super(type, payload);
    }
}
