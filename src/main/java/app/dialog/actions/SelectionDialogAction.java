package app.dialog.actions;

import buttons.DialogButton;

import dialogs.ScreenDialog;

import graphics.Icon;

import java.util.List;

/**
 * A dialog that asks the user to pick one of its actions: an icon, a title, a message, a note
 * (null for none), the actions, and a button apart from them (the dialog's close).
 */
public final class SelectionDialogAction extends ScreenDialog {
    public final Icon icon;
    public final String note;
    public final DialogButton closeButton;

    public SelectionDialogAction(Icon icon, String title, String message, String note, List<DialogButton> actions, DialogButton closeButton) {
        super(title, message, actions);
        this.icon = icon;
        this.note = note;
        this.closeButton = closeButton;
    }
}
