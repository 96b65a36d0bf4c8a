package parsing;

/** Reads the numbers that the host's responses carry as text. */
public final class Parser {
    /** The number the text holds, or the fallback when it holds none. */
    public long parseLong(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
