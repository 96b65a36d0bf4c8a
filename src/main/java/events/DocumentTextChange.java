package events;

/** The text typed into one field of the documents form: the field's key and its new text. */
public final class DocumentTextChange {
    public final String key;
    public final String text;

    public DocumentTextChange(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
