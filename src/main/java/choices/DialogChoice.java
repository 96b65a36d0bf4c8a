package choices;

import buttons.ButtonSpec;

import dialogbuttons.DialogButton;

import java.util.function.Supplier;

/**
 * A button of a dialog whose press gives the action that the supplier makes (whatever was typed in
 * the dialog).
 */
public final class DialogChoice extends DialogButton {
    public DialogChoice(Supplier action, ButtonSpec spec) {
        super(typed -> action.get(), spec);
    }
}
