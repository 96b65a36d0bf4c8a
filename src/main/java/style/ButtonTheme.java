package style;

/** How a message button looks: its label and its background colour (colours as "#rrggbb" text). */
public final class ButtonTheme {
    public final Label label;
    public final String backgroundColor;

    public ButtonTheme(Label label, String backgroundColor) {
        this.label = label;
        this.backgroundColor = backgroundColor;
    }

    /** The text of a button and its colour. */
    public static final class Label {
        public final String text;
        public final String textColor;

        public Label(String text, String textColor) {
            this.text = text;
            this.textColor = textColor;
        }
    }
}
