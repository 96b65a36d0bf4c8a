package results;

/**
 * The user's actions on the support screen (reported as SupportEvents); the constants come with
 * the screen that reports them.
 */
public enum SupportType {
}
