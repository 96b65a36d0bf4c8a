package cancellation;

import model.CardRef;

/**
 * The request that cancels an order on the backend: the order, why and at which stage it is
 * cancelled, and the passenger's own text (null for none).
 */
public final class OrderCancel {
    public final CardRef orderId;
    public final CancelRequest request;
    public final String comment;

    public OrderCancel(CardRef orderId, CancelRequest request, String comment) {
        this.orderId = orderId;
        this.request = request;
        this.comment = comment;
    }
}
