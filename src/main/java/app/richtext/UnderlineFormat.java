package app.richtext;

import richtext.TextAttribute;

/**
 * Draws a span of rich text underlined (the format tag's underline="true").
 */
public final class UnderlineFormat extends TextAttribute {
    public static final UnderlineFormat INSTANCE = new UnderlineFormat();

    private UnderlineFormat() {
    }

    @Override
    public TextAttribute copy() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "UnderlineFormat";
    }
}
