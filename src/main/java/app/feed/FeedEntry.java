package app.feed;

/**
 * One entry of a feed, carried as the second half of a feed group.
 */
public interface FeedEntry {
}
