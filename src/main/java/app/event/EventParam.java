package app.event;

/**
 * The kind of an event parameter event: implemented by the enum whose constants a screen binds to its views.
 */
public interface EventParam {
}
