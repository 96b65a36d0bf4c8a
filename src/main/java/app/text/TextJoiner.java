package app.text;

/**
 * Finishes the text of a toString: appends a value and the closing text to a builder.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendStringAndClose(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }
}
