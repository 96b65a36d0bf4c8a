package model;

/**
 * The point of the order's life at which it was cancelled.
 */
public enum CancelStage {
    CANCELLED_WHILE_CREATING
}
