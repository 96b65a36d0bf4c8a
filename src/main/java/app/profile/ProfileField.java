package app.profile;

/**
 * The kind of a profile field event: implemented by the enum whose constants a screen binds to its views.
 */
public interface ProfileField {
}
