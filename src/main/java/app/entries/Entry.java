package app.entries;

/** A key and its value, as the app keeps the entries the server sends. */
public final class Entry {
    public final String key;
    public final String value;

    public Entry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
