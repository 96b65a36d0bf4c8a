package richtext;

/**
 * A style applied to a span of rich text (for example its colour); each attribute can copy
 * itself.
 */
public abstract class TextAttribute {
    public abstract TextAttribute copy();
}
