package app.protocol;

/** One variant of a text: the key it is chosen by and its text. */
public class VariantPair {
    public TextValue key;
    public TextValue value;

    /** A text as the server sends it. */
    public static class TextValue {
        public String text;
    }
}
