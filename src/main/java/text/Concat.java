package text;

/** Joins texts one after another. */
public final class Concat {
    private Concat() {
    }

    /** The parts in order; a null part is written as null. */
    public static String of(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
