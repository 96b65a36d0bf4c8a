package app.text;

/** A text given as it is, with no variants. */
public final class PlainText {
    public final String text;

    private PlainText(String text) {
        this.text = text;
    }

    public static PlainText of(String text) {
        return new PlainText(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
