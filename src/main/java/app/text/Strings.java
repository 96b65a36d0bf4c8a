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
}
