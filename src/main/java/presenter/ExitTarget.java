package presenter;

/**
 * Where the user is taken when a screen closes.
 */
public enum ExitTarget {
    /** Leaves the flow. */
    EXIT,
    /** Back to choosing the pickup location. */
    PICKUP_LOCATION,
}
