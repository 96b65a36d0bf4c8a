package app.cancel;

import app.order.TripStatus;

import model.CancelReason;

/**
 * What a cancellation sends: the cancelled status that the chosen reason stands for (null when it
 * stands for none), the reason, the passenger's own text (for a custom reason; null otherwise) and
 * whether the passenger confirmed the cancellation without the commission waived.
 */
public final class CancelInfo {
    public final TripStatus status;
    public final CancelReason reason;
    public String comment;
    public boolean withoutCommission;
    /** The cancellation fee the backend asks the passenger to confirm (a payment.Money), null before it asks. */
    public Object fee;

    public CancelInfo(TripStatus status, CancelReason reason) {
        this.status = status;
        this.reason = reason;
    }
}
