package requests;

/**
 * An item held by an app.dispatch9.ItemRegistry; its data (an app.order.MapCapacity) gives the id
 * it is kept under.
 */
public final class Entry {
    public final Object data;

    public Entry(Object data) {
        this.data = data;
    }
}
