package app.alerts;

import app.dialog.ActionEntry;
import app.dialog.actions.ActionDialog;
import app.state.DialogState;
import app.text.LocalizedText;
import app.widget.DialogHost;

import java.util.Collections;

/**
 * Shows messages in a screen model's dialogs.
 */
public final class Alerts {
    private Alerts() {
    }

    /** Shows a message with its title (null for none) and one button. */
    public static void show(String title, String message, ActionEntry button, DialogState dialogs) {
        if (!(dialogs instanceof DialogHost host)) {
            throw new IllegalArgumentException("The dialog state can't show dialogs: " + dialogs);
        }
        LocalizedText heading = title != null ? new LocalizedText(title) : null;
        host.show(new ActionDialog(heading, message, null, null, Collections.singletonList(button), null));
    }
}
