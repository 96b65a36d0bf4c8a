package app.message;

/**
 * The kind of a message scope event: implemented by the enum whose constants a screen binds to its views.
 */
public interface MessageScope {
}
