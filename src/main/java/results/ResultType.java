package results;

/**
 * The user's actions on the result screen (reported as ResultEvents); the constants come with
 * the screen that reports them.
 */
public enum ResultType {
}
