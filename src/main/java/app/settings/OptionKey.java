package app.settings;

/**
 * The kind of an option event: implemented by the enum whose constants a screen binds to its views.
 */
public interface OptionKey {
}
