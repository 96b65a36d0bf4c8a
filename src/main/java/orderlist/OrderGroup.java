/*
 * Wraps an order group's data, keeping its card reference and one OrderLine for each order, in the
 * order CollectionUtils.toList yields them.
 */
package orderlist;

import app.order.OrderGroupData;
import app.order.OrderItem;

import ordermodel.OrderGroupBase;
import ordermodel.OrderLine;

import java.util.ArrayList;
import java.util.List;

import model.CardRef;

import common.CollectionUtils;

public final class OrderGroup extends OrderGroupBase {

    public final ArrayList<OrderLine> items = new ArrayList<>();
    public final CardRef info;

    public OrderGroup(OrderGroupData data) {
        this.data = data;
        info = data.card;
        // Each OrderItem becomes one OrderLine, so items matches the list in both count and order.
        final List<OrderItem> list = CollectionUtils.toList(data.orders);
        for (OrderItem item : list) {
            items.add(new OrderLine(item));
        }
    }
}
