package app.settings;

/**
 * The kind of a tag event: implemented by the enum whose constants a screen binds to its views.
 */
public interface TagKey {
}
