package app.requests;

import app.order2.OrderStream;

import java.util.List;

/** What the order's items screen is opened with: the order and its items as they are now. */
public final class StopsRequest {
    public final OrderStream order;
    public final List items;

    public StopsRequest(OrderStream order, List items) {
        this.order = order;
        this.items = items;
    }
}
