package text;

/** Joins text pieces in the order given, with no separators. */
public final class TextJoiner {
    private TextJoiner() {}

    /** The pieces one after another. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends the value and then the suffix to the builder and returns the text built. */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** text appended to prefix. */
    public static String append(String prefix, String text) {
        return prefix + text;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the long value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
