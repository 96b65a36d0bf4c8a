package app.order;

/**
 * A stored order entry holding its value.
 */
public final class OrderRecord {
    public final Object value;

    public OrderRecord(Object value) {
        this.value = value;
    }
}
