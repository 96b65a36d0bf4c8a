package app.common;

/**
 * One group of a feed, carrying the payload it was built from.
 */
public final class FeedGroup {
    public final Object payload;

    public FeedGroup(Object payload) {
        this.payload = payload;
    }
}
