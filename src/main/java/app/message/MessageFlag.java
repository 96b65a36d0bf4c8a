package app.message;

/**
 * The kinds of event of a message flag; each is paired with its value into a {@link MessageFlagValue}.
 */
public enum MessageFlag {
}
