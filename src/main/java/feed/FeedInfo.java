package feed;

/** What is known about a page of a feed list: the query it was found for. */
public final class FeedInfo {
    public final String query;

    public FeedInfo(String query) {
        this.query = query;
    }
}
