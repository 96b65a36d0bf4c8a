package alerts;

import buttons.DialogButton;
import dialogs.InfoDialog;
import items.Navigator;

/** Shows simple notices through a screen's navigator. */
public final class Alerts {
    private Alerts() {
    }

    /** Shows a notice with a title, a message and one button. */
    public static void show(String title, String message, DialogButton button, Navigator navigator) {
        navigator.show(new InfoDialog(title, message, button));
    }
}
