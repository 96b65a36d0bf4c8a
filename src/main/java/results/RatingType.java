package results;

/**
 * The user's actions on the trip rating screen (reported as RatingEvents); the constants come with
 * the screen that reports them.
 */
public enum RatingType {
}
