package app.sources;

/** A source of a value that a screen shows, with the value it has now. */
public interface ValueSource {
    /** The value the source has now. */
    Object current();
}
