package alerts;

import dialogbuttons.DialogButton;
import dialogs.MessageDialog;

import elements.DialogHost;

/** Shows simple message dialogs. */
public final class Alerts {
    private Alerts() {
    }

    /** Shows a dialog with the title, the message and one button. */
    public static void show(String title, String message, DialogButton button, DialogHost dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}
