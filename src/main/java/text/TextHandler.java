package text;

/** Takes a text that a callback delivers. */
public interface TextHandler {
    void handle(String text);
}
