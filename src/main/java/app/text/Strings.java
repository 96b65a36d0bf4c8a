package app.text;

/**
 * String checks used by the screens.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The parts one after another; a null part is written as "null". */
    public static String concat(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /** True when the text has a character other than whitespace. */
    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** The text without leading and trailing whitespace; null when nothing is left (or for null). */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** True for null and "" (a text of spaces is not empty). */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
