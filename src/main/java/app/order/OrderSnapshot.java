package app.order;

/**
 * The state of an order at one moment, carrying the payload it was read from.
 */
public final class OrderSnapshot {
    public final Object payload;

    public OrderSnapshot(Object payload) {
        this.payload = payload;
    }
}
