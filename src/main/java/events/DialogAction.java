package events;

/**
 * An event of a dialog: its type and the value that came with it.
 */
public class DialogAction<T> extends core.Action {

    public DialogAction(DialogType type, T payload) {
        super(type, payload);
    }
}
