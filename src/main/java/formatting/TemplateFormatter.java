package formatting;

/** Fills message templates whose fixed parts and caller values alternate. */
public final class TemplateFormatter {
    private TemplateFormatter() {}

    /** The pieces one after another. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The pieces one after another. */
    public static String join(String... parts) {
        return concat(parts);
    }

    /** Four pieces in order. */
    public static String combineStr(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Five pieces in order. */
    public static String combineStr3(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
