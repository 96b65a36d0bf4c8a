package app.chat;

/**
 * Who wrote a message shown to the user.
 */
public enum MessageAuthor {
    /** The user. */
    USER
}
