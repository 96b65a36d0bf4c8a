package app.dialog;

import app.widget.DialogHost;

import buttons.DialogButton;

import dialogs.ButtonsDialog;

import java.util.Collections;

/** Dialog helpers of the screens. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Shows a message (with its title, null for none) that has one button, on the screen's dialogs. */
    public static void showMessage(String title, String message, DialogButton button, DialogHost dialogs) {
        dialogs.show(new ButtonsDialog(title, message, Collections.singletonList(button)));
    }
}
