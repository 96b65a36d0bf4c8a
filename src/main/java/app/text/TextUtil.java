package app.text;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The texts one after the other. */
    public static String join(String first, String second) {
        return first + second;
    }
}
