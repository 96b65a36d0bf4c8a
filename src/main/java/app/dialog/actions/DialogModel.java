package app.dialog.actions;

/**
 * A dialog that a screen shows: a message dialog with its buttons (dialogs.AlertDialog) or a
 * dialog of a screen's own (dialogs.ScreenDialog).
 */
public abstract class DialogModel {
}
