package dialogs;

import dialogbuttons.DialogButton;

import java.util.List;

/** A dialog of a screen: a title, a message and its buttons, in the order they are shown. */
public class AlertDialog extends app.dialog.actions.DialogModel {
    public final String title;
    public final String message;
    public final List<DialogButton> buttons;

    public AlertDialog(String title, String message, List<DialogButton> buttons) {
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }
}
