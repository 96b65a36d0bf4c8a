package model;

/**
 * Why the passenger cancels an order.
 */
public enum CancelReason {
    CANCELLED_DECIDED_NOT_TO_GO
}
