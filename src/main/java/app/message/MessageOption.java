package app.message;

/**
 * The kind of a message option event: implemented by the enum whose constants a screen binds to its views.
 */
public interface MessageOption {
}
