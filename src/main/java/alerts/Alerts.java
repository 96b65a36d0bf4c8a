package alerts;

import dialogs.InfoDialog;
import dialogs.MessageDialog;

import elements.DialogHost;
import items.Navigator;

/** Shows simple notices: a title, a message and one button. */
public final class Alerts {
    private Alerts() {
    }

    /** Shows the notice through a screen's navigator. */
    public static void show(String title, String message, buttons.DialogButton button, Navigator navigator) {
        navigator.show(new InfoDialog(title, message, button));
    }

    /** Shows the notice as a message dialog of the screen's dialog host. */
    public static void show(String title, String message, dialogbuttons.DialogButton button, DialogHost dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}
