package model;

/**
 * Why the passenger cancels an order.
 */
public enum CancelReason {
    CANCELLED_DECIDED_NOT_TO_GO,
    /** The passenger writes the reason in their own words. */
    CUSTOM_REASON
}
