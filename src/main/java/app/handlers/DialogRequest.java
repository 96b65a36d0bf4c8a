package app.handlers;

import java.util.List;

/**
 * A dialog that a screen asks to show: its id (which tells the screen whose buttons were pressed),
 * its kind (0 a dialog with its own content, 1 a message with buttons), title, message, buttons,
 * what runs when it is dismissed, its content, and the dialog shown for it (set by the view that
 * shows it).
 */
public final class DialogRequest {
    public final String id;
    public final int kind;
    public final String title;
    public final String message;
    public final List buttons;
    public final Runnable onDismiss;
    public final Object content;
    /** The dialog on screen for this request; null until the view shows it. */
    public Object dialog;

    public DialogRequest(String id, int kind, String title, String message, List buttons, Runnable onDismiss, Object content) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.onDismiss = onDismiss;
        this.content = content;
    }
}
