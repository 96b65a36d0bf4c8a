package domain;

/**
 * Why the passenger is told about cancelling: too many cancellations lately, or a cancellation
 * that comes with a fee.
 */
public enum CancellationReason {
    TOO_MANY_CANCELLATIONS,
    CANCELLATION_FEE
}
