package app.message;

/**
 * The kinds of event of a message option; each is paired with its value into a {@link MessageOptionValue}.
 */
public enum MessageOption {
}
