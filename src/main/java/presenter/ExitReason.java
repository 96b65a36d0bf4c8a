package presenter;

/**
 * Why a screen was left.
 */
public enum ExitReason {
    /** The user went back without confirming. */
    BACK,
    /** The user left to set the pickup on the map. */
    PICKUP_LOCATION,
    /** The user asked for the order to be made again (its route is kept for the new order). */
    RECREATE_ORDER,
}
