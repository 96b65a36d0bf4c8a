package app.dialog.actions;

import java.util.function.Function;

/**
 * A dialog that asks for a text: its title and hint, the longest text allowed and the pattern the
 * text must match (null for any), its confirm button (the action gets the text) and its second
 * button (null for none).
 */
public final class InputDialog {
    public final String title;
    public final String hint;
    public final int maxLength;
    public final String pattern;
    public final Function onConfirm;
    public final String confirmText;
    public final Object secondaryAction;
    public final String secondaryText;
    /** The text under the title; null for none. */
    public String message;

    public InputDialog(String title, String hint, int maxLength, String pattern, Function onConfirm, String confirmText,
            Object secondaryAction, String secondaryText) {
        this.title = title;
        this.hint = hint;
        this.maxLength = maxLength;
        this.pattern = pattern;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
        this.secondaryAction = secondaryAction;
        this.secondaryText = secondaryText;
    }
}
