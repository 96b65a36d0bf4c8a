package app.ride;

/**
 * What a stored item's sync is made with: the client that sends the item and the store that
 * keeps the copy sent last.
 */
public class Dependencies {
    public final Object client;
    public final Object store;

    public Dependencies(Object client, Object store) {
        this.client = client;
        this.store = store;
    }
}
