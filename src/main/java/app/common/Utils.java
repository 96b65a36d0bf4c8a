package app.common;

/**
 * Small checks on values.
 */
public final class Utils {
    private Utils() {
    }

    /** True when the text is not null and has a character other than white space. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The value, or what the supplier gives when the value is null. */
    public static Object orElseGet(Object value, java.util.function.Supplier<?> supplier) {
        return value != null ? value : supplier.get();
    }
}
