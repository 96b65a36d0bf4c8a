package app.numbers;

/** Reading whole numbers from settings' text. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The number in text; null when there is no text or it is not a whole number. */
    public static Integer parseIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The number in text; the fallback when there is no text or it is not a whole number. */
    public static int parseIntOrDefault(int fallback, String text) {
        Integer value = parseIntOrNull(text);
        return value != null ? value : fallback;
    }
}
