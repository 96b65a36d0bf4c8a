package app.dispatch5;

/** Takes a value that becomes ready (a reader, an output, a session). */
public interface ValueConsumer {
    void accept(Object value);
}
