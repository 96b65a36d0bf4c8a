package labels;

import typography.TextStyle;

/**
 * A button's label: its text and the style it is drawn in.
 */
public final class LabeledText {
    public final String text;
    public final TextStyle style;

    public LabeledText(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }
}
