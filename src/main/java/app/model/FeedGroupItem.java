package app.model;

/** Two values shown together: a result list and the query it answers, or a title and a subtitle. */
public final class FeedGroupItem {
    public final Object first;
    public final Object second;

    public FeedGroupItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
