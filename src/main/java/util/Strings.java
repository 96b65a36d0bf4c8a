package util;

/**
 * String helpers used by the text writers.
 */
public final class Strings {

    /** Upper-case hex digits, indexed by nibble value. */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private Strings() {
    }

    public static String nameOf(Class<?> type) {
        return type.getName();
    }

    /**
     * The class name of the value, or "null".
     */
    public static String typeOf(Object value) {
        return value == null ? "null" : value.getClass().getName();
    }

    /** Whether the text has a character other than white space. */
    public static boolean hasText(String text) {
        return text != null && !text.isBlank();
    }
}
