package types;

/**
 * The state of a payment as the server answers it; the wallet top-up tells them apart by ordinal:
 * a completed payment is done, a rejected one failed, one waiting for confirmation or for an
 * action of the payer continues in its method's next step, and any other state is unexpected.
 */
public enum PaymentStatus {
    COMPLETED,
    CREATED,
    REJECTED,
    CANCELLED,
    WAITING_FOR_CONFIRMATION,
    EXPIRED,
    REFUNDED,
    ACTION_REQUIRED,
    /** Still being processed, or waiting on the payer's 3-D Secure check. */
    PROCESSING,
    PROCESSING_3DS
}
