package app.richtext;

import richtext.TextAttribute;

import java.util.Objects;

/**
 * Draws a span of rich text in one of the theme's accent colours.
 */
public final class AccentColorFormat extends TextAttribute {
    public final AccentColor color;

    public AccentColorFormat(AccentColor color) {
        this.color = color;
    }

    @Override
    public TextAttribute copy() {
        return new AccentColorFormat(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccentColorFormat format && format.color == color;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return "AccentColorFormat{color=" + color + "}";
    }
}
