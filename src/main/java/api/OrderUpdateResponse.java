package api;

/**
 * The backend's answer to an order update: whether the order was changed.
 */
public final class OrderUpdateResponse {
    /** False when the backend kept the order as it was. */
    public final boolean updated;

    public OrderUpdateResponse(boolean updated) {
        this.updated = updated;
    }
}
