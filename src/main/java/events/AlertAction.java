package events;

/**
 * An event from an alert dialog.
 */
public class AlertAction<T> extends core.Action {

    public AlertAction(AlertType type, T payload) {
        super(type, payload);
    }
}
