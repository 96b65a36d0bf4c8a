package app.phrase;

/** Joins phrase pieces in the order given, with no separators. */
public final class PhraseJoiner {
    private PhraseJoiner() {}

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
