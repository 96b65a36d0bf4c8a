package results;

/**
 * The user's actions on the trip screen (reported as TripEvents); the constants come with
 * the screen that reports them.
 */
public enum TripType {
}
