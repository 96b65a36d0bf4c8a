package dialogbuttons;

import buttons.ButtonSpec;

import java.util.function.Function;

/**
 * A button of a dialog: its look, and the action run when it is pressed. The action gets the text
 * typed in the dialog (null when the dialog has no input) and gives the event to send to the
 * screen, or null when the button only closes the dialog.
 */
public class DialogButton {
    public final Function action;
    public final ButtonSpec spec;

    public DialogButton(Function action, ButtonSpec spec) {
        this.action = action;
        this.spec = spec;
    }
}
