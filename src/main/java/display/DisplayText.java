package display;

/**
 * A text to show on a screen, with the way it is shown: its text and whether it is emphasized.
 */
public final class DisplayText {
    public final CharSequence text;
    public final boolean emphasized;

    public DisplayText(CharSequence text, boolean emphasized) {
        this.text = text;
        this.emphasized = emphasized;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
