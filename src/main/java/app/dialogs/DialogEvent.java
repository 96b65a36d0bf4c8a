package app.dialogs;

/** An event of a dialog: its type and an optional payload. */
public class DialogEvent extends core.Action {

    public DialogEvent(DialogEventType type, Object payload) {
        super(type, payload);
    }
}
