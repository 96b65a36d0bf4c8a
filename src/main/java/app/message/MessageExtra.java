package app.message;

/**
 * The kind of a message extra event: implemented by the enum whose constants a screen binds to its views.
 */
public interface MessageExtra {
}
