package text;

/** The text drawn on a map marker (an intermediate stop's number). */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
