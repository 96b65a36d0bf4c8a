package dialogs;

import buttons.DialogButton;

import java.util.List;

/** A question with a positive and a negative button. */
public final class ButtonsDialog extends ScreenDialog implements app.dialog.actions.RouteRequest {
    public ButtonsDialog(String title, String message, List<DialogButton> buttons) {
        super(title, message, buttons);
    }
}
