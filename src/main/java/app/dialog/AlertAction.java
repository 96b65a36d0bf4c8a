package app.dialog;

/** An event of an alert dialog: its kind and the value that came with it (null when none). */
public class AlertAction extends core.Action {

    public AlertAction(AlertType type, Object payload) {
        super((Enum) type, payload);
    }
}
