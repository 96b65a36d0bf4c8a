package format;

/** Writes numbers zero-padded to a width, with one reused buffer of the given capacity. */
public final class NumberPadder {
    private final StringBuilder buffer;

    public NumberPadder(int capacity) {
        buffer = new StringBuilder(capacity);
    }

    /** The value in decimal, with zeros before it up to width digits (2024-3-5 → 2024, 03, 05). */
    public static String pad(NumberPadder padder, long value, int width) {
        StringBuilder out = padder.buffer;
        out.setLength(0);
        String digits = Long.toString(value);
        for (int i = digits.length(); i < width; i++) {
            out.append('0');
        }
        return out.append(digits).toString();
    }
}
