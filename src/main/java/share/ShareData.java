package share;

import session.OrderModel;

/** What sharing a trip hands to the share screen: the order, its id and its state. */
public final class ShareData {
    public final OrderModel order;

    public ShareData(OrderModel order) {
        this.order = order;
    }

    /** The data that shares the order's trip. */
    public static ShareData fromOrder(OrderModel order) {
        return new ShareData(order);
    }
}
