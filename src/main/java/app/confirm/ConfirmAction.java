package app.confirm;

/** An event of a confirmation dialog: its type and an optional payload. */
public class ConfirmAction extends core.Action {

    public ConfirmAction(ConfirmType type, Object payload) {
        super(type, payload);
    }
}
