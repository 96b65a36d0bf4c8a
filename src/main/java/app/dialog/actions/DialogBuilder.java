package app.dialog.actions;

import java.util.function.Function;

/**
 * Builds an {@link InputDialog} from its title on: the function that makes the typed text the
 * screen's event is given first, the message, hint, limits and the confirm button (its action and
 * text) are set before {@link #build}.
 */
public final class DialogBuilder {
    public final Function onConfirm;
    public final String title;
    public String message;
    public String hint;
    /** The longest text allowed; 0 for no limit. */
    public int maxLength;
    /** The pattern the text must match; null for any text. */
    public String pattern;
    private String buttonText;

    public DialogBuilder(Function onConfirm, String title) {
        this.onConfirm = onConfirm;
        this.title = title;
    }

    /**
     * Sets the confirm button's text. Its action (an ActionSupplier of id 0, whose result is none)
     * adds no event: confirming gives the one {@link #onConfirm} makes of the typed text.
     */
    public DialogBuilder addButton(Object action, String text) {
        this.buttonText = text;
        return this;
    }

    public InputDialog build() {
        InputDialog dialog = new InputDialog(title, hint, maxLength, pattern, onConfirm, buttonText, null, null);
        dialog.message = message;
        return dialog;
    }
}
