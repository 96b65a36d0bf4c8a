package app.message;

/**
 * The kinds of event of a message extra; each is paired with its value into a {@link MessageExtraValue}.
 */
public enum MessageExtra {
}
