package dialoghelpers;

import buttons.DialogButton;

import dialogs.ButtonsDialog;

import items.Navigator;

import java.util.Collections;

/** Shows a message dialog: its title and message, with one button. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static void show(String title, String message, DialogButton button, Navigator navigator) {
        navigator.show(new ButtonsDialog(title, message, Collections.singletonList(button)));
    }
}
