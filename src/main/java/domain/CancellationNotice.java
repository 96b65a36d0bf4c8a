package domain;

/**
 * A notice about cancelling an order: why it is given and the time it concerns (in
 * milliseconds: how long the passenger can't order, or the free cancellation time).
 */
public final class CancellationNotice {
    public final CancellationReason reason;
    public final long fee;

    public CancellationNotice(CancellationReason reason, long fee) {
        this.reason = reason;
        this.fee = fee;
    }
}
