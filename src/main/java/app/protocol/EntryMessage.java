package app.protocol;

/** A key and its value as the server sends them in a list of entries. */
public class EntryMessage {
    public String key;
    public Object value;
}
