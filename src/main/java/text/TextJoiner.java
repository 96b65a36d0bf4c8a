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
}
