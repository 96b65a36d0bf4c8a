package app.settings;

/**
 * The kind of a form field event: implemented by the enum whose constants a screen binds to its views.
 */
public interface FieldKey {
}
