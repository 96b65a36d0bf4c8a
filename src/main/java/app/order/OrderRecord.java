package app.order;

/**
 * A stored order entry holding its value.
 */
public final class OrderRecord {
    public final Object value;
    /** The three parts of the stored order, which an app.order.OrderSummary copies. */
    public Object first;
    public Object second;
    public Object third;

    public OrderRecord(Object value) {
        this.value = value;
    }
}
