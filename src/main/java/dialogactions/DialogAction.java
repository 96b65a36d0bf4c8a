package dialogactions;

import uikit.ActionButton;

/** An action that a dialog info offers: the button that stands for it. */
public final class DialogAction {
    public final ActionButton action;

    public DialogAction(ActionButton action) {
        this.action = action;
    }
}
