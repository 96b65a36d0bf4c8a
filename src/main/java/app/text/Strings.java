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

    /** True for null and "" (a text of spaces is not empty). */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
