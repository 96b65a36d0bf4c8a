package app.dialog.actions;

import app.dialog.ActionEntry;
import app.text.LocalizedText;

import java.util.List;

/**
 * A dialog that asks the user to choose: its title, message, details and note (null for none),
 * the choices, and the choice that cancels (null for none).
 */
public final class ActionDialog {
    public final LocalizedText title;
    public final String message;
    public final String details;
    public final String note;
    public final List<ActionEntry> actions;
    public final ActionEntry cancel;

    public ActionDialog(LocalizedText title, String message, String details, String note, List actions, ActionEntry cancel) {
        this.title = title;
        this.message = message;
        this.details = details;
        this.note = note;
        this.actions = actions;
        this.cancel = cancel;
    }
}
