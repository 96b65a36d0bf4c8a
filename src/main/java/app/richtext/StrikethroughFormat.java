package app.richtext;

import richtext.TextAttribute;

/**
 * Draws a span of rich text struck through (the format tag's strikethrough="true").
 */
public final class StrikethroughFormat extends TextAttribute {
    public static final StrikethroughFormat INSTANCE = new StrikethroughFormat();

    private StrikethroughFormat() {
    }

    @Override
    public TextAttribute copy() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "StrikethroughFormat";
    }
}
