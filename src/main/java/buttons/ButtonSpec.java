package buttons;

/** The text and the style of a dialog button. */
public final class ButtonSpec {
    public final String text;
    public final ButtonStyle style;

    public ButtonSpec(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
