package app.dialog.actions;

import java.util.function.Function;

/**
 * Builds an {@link InputDialog}: its confirm button (the action that gets the text, and the
 * button's text) is given first, the rest is set before {@link #build}.
 */
public final class InputDialogBuilder {
    public final Function onConfirm;
    public final String confirmText;
    public String title;
    public String hint;
    /** The longest text allowed; 0 for no limit. */
    public int maxLength;
    /** The pattern the text must match; null for any text. */
    public String pattern;
    private Object secondaryAction;
    private String secondaryText;

    public InputDialogBuilder(Function onConfirm, String confirmText) {
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
    }

    /** Adds a second button with its action and text. */
    public InputDialogBuilder secondaryButton(Object action, String text) {
        this.secondaryAction = action;
        this.secondaryText = text;
        return this;
    }

    public InputDialog build() {
        return new InputDialog(title, hint, maxLength, pattern, onConfirm, confirmText, secondaryAction, secondaryText);
    }
}
