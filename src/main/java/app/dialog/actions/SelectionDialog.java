package app.dialog.actions;

import dialogbuttons.DialogButton;

import dialogs.AlertDialog;

import graphics.Icon;

import java.util.List;

/**
 * A dialog that asks the user to pick one of its choices: an icon, a title, a message, an optional
 * note under the message, the choices (at least one) and an optional footer text.
 */
public final class SelectionDialog extends AlertDialog {
    public final Icon icon;
    public final String note;
    public final String footer;

    public SelectionDialog(Icon icon, String title, String message, String note, List<DialogButton> choices, String footer) {
        super(title, message, choices);
        if (choices.isEmpty()) {
            throw new IllegalArgumentException("SelectionDialog should have at least one action to select");
        }
        this.icon = icon;
        this.note = note;
        this.footer = footer;
    }
}
