package app.order;

/**
 * A notice about an order that the service sends to the passenger: the order and the text.
 */
public final class OrderNotice {
    public final long orderId;
    public final String text;

    public OrderNotice(long orderId, String text) {
        this.orderId = orderId;
        this.text = text;
    }
}
