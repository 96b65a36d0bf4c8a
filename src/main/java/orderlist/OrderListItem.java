package orderlist;

import ordermodel.OrderGroupBase;

/** A group of the order list that stands for one order; its data is the order's (an api.OrderData). */
public final class OrderListItem extends OrderGroupBase {

    public OrderListItem(Object data) {
        this.data = data;
    }
}
