package app.order;

import model.CardRef;

/**
 * A group of orders: the id the group is known by (card) and the orders in it.
 */
public class OrderGroupData {
    public CardRef card;
    public Iterable<OrderItem> orders;
}
