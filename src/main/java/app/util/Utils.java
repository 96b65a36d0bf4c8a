package app.util;

/** Text checks. */
public final class Utils {
    private Utils() {
    }

    /** Whether the text has a character other than white space. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
