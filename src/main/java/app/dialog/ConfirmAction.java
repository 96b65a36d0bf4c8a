package app.dialog;

/** An event of a confirmation dialog: its kind and the value that came with it (null when none). */
public class ConfirmAction extends core.Action {

    public ConfirmAction(ConfirmType type, Object payload) {
        super((Enum) type, payload);
    }
}
