package results;

/**
 * The user's actions on the result screen (reported as ResultEvents); the constants come with
 * the screen that reports them.
 */
public enum ResultType {
    /** The system's "turn on location" dialog answered (a LocationSettingsResult). */
    PROCESS_LOCATION_SERVICES_RESULT
}
