package text;

/**
 * Helpers that finish the text of a value's toString.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
