package dialogs;

import buttons.DialogButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A dialog that a screen model asks its host to show: a title, a message and its buttons. */
public class ScreenDialog extends app.dialog.actions.DialogModel {
    public final String title;
    public final String message;
    public final List<DialogButton> buttons;

    public ScreenDialog(String title, String message, List<DialogButton> buttons) {
        this.title = title;
        this.message = message;
        this.buttons = Collections.unmodifiableList(new ArrayList<>(buttons));
    }
}
