package results;

/**
 * The user's actions on the profile screen (reported as ProfileEvents); the constants come with
 * the screen that reports them.
 */
public enum ProfileType {
}
