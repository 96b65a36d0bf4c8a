package app.availability;

/**
 * Whether the taxi service reaches the pickup point: not known yet, available, or not available.
 */
public enum ServiceAvailability {
    UNKNOWN,
    AVAILABLE,
    NOT_AVAILABLE
}
