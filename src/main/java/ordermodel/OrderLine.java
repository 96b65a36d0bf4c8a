package ordermodel;

import app.order.OrderItem;

/**
 * One order of an order list group, as the list shows it.
 */
public final class OrderLine {
    public final OrderItem item;

    public OrderLine(OrderItem item) {
        this.item = item;
    }
}
