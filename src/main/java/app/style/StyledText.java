package app.style;

import views.TextStyle;

/**
 * A text with the style it is drawn in (such as a dialog button's label).
 */
public final class StyledText {
    public final String text;
    public final TextStyle style;

    public StyledText(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String toString() {
        return text;
    }
}
