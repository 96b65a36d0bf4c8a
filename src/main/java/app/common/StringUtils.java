package app.common;

/** Text helpers of the order screens. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without the spaces around it, or null when nothing else is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
