package app.cancel;

/** How a request to cancel an order ended. */
public enum CancelCode {
    /** The order was cancelled. */
    CANCELLED,
    /** The backend asks the passenger to confirm the cancellation fee first. */
    FEE_REQUIRED,
    /** The passenger cancelled too many orders lately. */
    TOO_MANY_CANCELLATIONS,
    /** The request failed (an error of the backend or the connection). */
    FAILED
}
