package app.message;

/**
 * The kind of a message tone event: implemented by the enum whose constants a screen binds to its views.
 */
public interface MessageTone {
}
