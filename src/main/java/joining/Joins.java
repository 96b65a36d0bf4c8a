package joining;

/** Joins parts into one text. */
public final class Joins {
    private Joins() {
    }

    /** The parts one after another; a null part is written as null. */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
