package app.message;

/**
 * The kinds of event of a message field; each is paired with its value into a {@link MessageFieldValue}.
 */
public enum MessageField {
}
