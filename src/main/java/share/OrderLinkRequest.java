package share;

/** Asks the backend for the link that shares an order's trip; the answer is the link's address. */
public final class OrderLinkRequest {
    public final Object orderId;

    public OrderLinkRequest(Object orderId) {
        this.orderId = orderId;
    }
}
