package app.profile;

/**
 * The kind of a profile flag event: implemented by the enum whose constants a screen binds to its views.
 */
public interface ProfileFlag {
}
