package app.util;

/**
 * A key paired with the value grouped under it (for example a service key and its list).
 */
public final class FeedGroup {
    public final Object first;
    public final Object second;
    /** The key of the group: the same object as first. */
    public final Object key;
    /** The value grouped under the key: the same object as second. */
    public final Object value;
    /** For a move in a list, where the item was: the same object as first. */
    public final Object from;
    /** For a move in a list, where the item goes: the same object as second. */
    public final Object to;
    /** The items of a feed page, when the group is one: the same object as first. */
    public final Object items;
    /** What is known about the feed page (its info), when the group is one: the same object as second. */
    public final Object info;
    /** The feed item of the group (for a route point, the value it shows): the same object as second. */
    public final Object feed;

    public FeedGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
        this.from = first;
        this.to = second;
        this.items = first;
        this.info = second;
        this.feed = second;
    }
}
