package dialogactions;

import buttons.ButtonSpec;

/** An action that a dialog info offers: the button that stands for it. */
public final class DialogAction {
    public final ButtonSpec action;

    public DialogAction(ButtonSpec action) {
        this.action = action;
    }
}
