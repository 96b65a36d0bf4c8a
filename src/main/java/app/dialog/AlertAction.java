package app.dialog;

/**
 * An event of an alert dialog: its AlertType and the value it carries.
 */
public final class AlertAction extends core.Action {

    public AlertAction(AlertType type, Object payload) {
        super(type, payload);
    }
}
