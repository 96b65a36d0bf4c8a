package app.feed;

/**
 * Tells which texts typed into an address field stand for a new search of the place.
 */
public final class FeedKeys {

    private FeedKeys() {
    }

    /** A typed text that is not empty starts a new search, so the chosen place no longer holds. */
    public static boolean isTracked(String key) {
        return key != null && !key.isEmpty();
    }
}
