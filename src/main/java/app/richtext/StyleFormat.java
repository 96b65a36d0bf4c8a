package app.richtext;

import richtext.TextAttribute;

import java.util.Objects;

/**
 * Draws a span of rich text in one of the design's text styles.
 */
public final class StyleFormat extends TextAttribute {
    public final TextStyle style;

    public StyleFormat(TextStyle style) {
        this.style = style;
    }

    @Override
    public TextAttribute copy() {
        return new StyleFormat(style);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleFormat format && format.style == style;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(style);
    }

    @Override
    public String toString() {
        return "StyleFormat{style=" + style + "}";
    }
}
