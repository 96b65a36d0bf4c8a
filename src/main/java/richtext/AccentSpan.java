package richtext;

/**
 * A text attribute that draws its span in one of the theme's accent colours.
 */
public final class AccentSpan extends TextAttribute {
    public final Accent accent;

    public AccentSpan(Accent accent) {
        this.accent = accent;
    }

    @Override
    public TextAttribute copy() {
        return new AccentSpan(accent);
    }
}
