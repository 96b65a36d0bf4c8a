package results;

/**
 * The user's actions on the sign-in screen (reported as AuthEvents); the constants come with
 * the screen that reports them.
 */
public enum AuthType {
}
