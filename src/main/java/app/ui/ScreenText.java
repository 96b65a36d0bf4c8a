package app.ui;

/**
 * A text that a screen's state gives its view to show as it is (already worded in the user's
 * language).
 */
public final class ScreenText {
    public final CharSequence text;

    public ScreenText(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
