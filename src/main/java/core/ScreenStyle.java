package core;

import typography.TextStyle;

/** The look of a screen's parts as the app gives it: the text style of its header (the toolbar's back button). */
public final class ScreenStyle {
    /** The look of the screens while the app sets no other: the header in the theme's colour. */
    public static final ScreenStyle DEFAULT = new ScreenStyle(TextStyle.NORMAL);

    public final TextStyle header;

    public ScreenStyle(TextStyle header) {
        this.header = header;
    }

    public TextStyle headerStyle() {
        return header;
    }
}
