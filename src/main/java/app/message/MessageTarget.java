package app.message;

/**
 * The kind of a message target event: implemented by the enum whose constants a screen binds to its views.
 */
public interface MessageTarget {
}
