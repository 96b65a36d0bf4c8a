package app.text;

/** Joins two texts with a separator. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(CharSequence first, String separator, CharSequence second) {
        return String.valueOf(first) + separator + second;
    }
}
