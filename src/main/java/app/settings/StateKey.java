package app.settings;

/**
 * The kind of a state event: implemented by the enum whose constants a screen binds to its views.
 */
public interface StateKey {
}
