package app.text;

/** A text in the user's language, as the app's text registry gives it. */
public final class LocalizedText {
    public final String text;

    public LocalizedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
