package app.order;

import model.CardRef;

/**
 * A group of orders as the server sends it: the card they were paid with and the orders.
 */
public class OrderGroupData {
    public CardRef card;
    public Iterable<OrderItem> orders;
}
