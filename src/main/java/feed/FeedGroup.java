package feed;

/**
 * A value together with the data that goes with it: a list header and its rows, a card and its
 * fare, a service key and its trip.
 */
public final class FeedGroup {
    public final Object value;
    public final Object data;

    public FeedGroup(Object value, Object data) {
        this.value = value;
        this.data = data;
    }
}
