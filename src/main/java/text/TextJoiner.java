package text;

/**
 * String building helpers for toString methods.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends the value and then the suffix to the builder and returns the text built. */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
