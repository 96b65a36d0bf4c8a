package buttons;

import dialogs.DialogAction;
import styles.ButtonSpec;

/** A dialog button: how it looks and what pressing it does. */
public final class DialogButton {
    public final DialogAction action;
    public final ButtonSpec spec;

    public DialogButton(DialogAction action, ButtonSpec spec) {
        this.action = action;
        this.spec = spec;
    }
}
