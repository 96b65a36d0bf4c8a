package app.feed;

/** Text helpers for saved values and identifiers. */
public final class FeedUtils {
    private FeedUtils() {
    }

    /** The text without surrounding spaces, or null when it is null or blank. */
    public static String extractHost(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
