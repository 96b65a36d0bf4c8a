package feed;

/** The settings of the session's feeds (the trips list keeps the session's). */
public final class FeedSettings {
}
