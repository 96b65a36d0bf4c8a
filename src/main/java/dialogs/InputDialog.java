package dialogs;

import dialogbuttons.DialogButton;

import java.util.List;

/**
 * A dialog that asks for a text: the hint of its input, the most characters it takes (0 for no
 * limit) and the pattern the text must match before the first button takes it.
 */
public final class InputDialog extends AlertDialog {
    public final String hint;
    public final int maxLength;
    public final String pattern;

    public InputDialog(String title, String hint, List<DialogButton> buttons, int maxLength, String pattern) {
        super(title, null, buttons);
        this.hint = hint;
        this.maxLength = maxLength;
        this.pattern = pattern;
    }

    /** Whether the typed text may be sent. */
    public boolean accepts(String text) {
        String value = text == null ? "" : text;
        return (maxLength <= 0 || value.length() <= maxLength) && (pattern == null || value.matches(pattern));
    }
}
