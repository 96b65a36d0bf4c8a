package api;

/** A request for a page of a feed: the feed's id and title and where the last page ended. */
public final class FeedRequest {
    /** Where the page ends. */
    public static final class Meta {
        public final String cursor;

        public Meta(String cursor) {
            this.cursor = cursor;
        }
    }

    public final String id;
    public final String title;
    /** Null for the first page. */
    public final Meta meta;

    public FeedRequest(String id, String title, Meta meta) {
        this.id = id;
        this.title = title;
        this.meta = meta;
    }
}
