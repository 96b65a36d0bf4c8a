package dialogs;

import dialogbuttons.DialogButton;

import java.util.Collections;

/** A dialog with a message and one button. */
public final class MessageDialog extends AlertDialog {

    public MessageDialog(String title, String message, DialogButton button) {
        super(title, message, Collections.singletonList(button));
    }
}
