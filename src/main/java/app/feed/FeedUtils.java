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

    /** Whether the text holds a value: not null and not blank. */
    public static boolean isValid(String text) {
        return extractHost(text) != null;
    }

    /** The bytes as lower-case hexadecimal, two digits a byte. */
    public static String toHex(byte[] bytes) {
        return encoding.HexEncoder.toHex(bytes);
    }
}
