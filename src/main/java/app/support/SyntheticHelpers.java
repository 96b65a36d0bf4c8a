package app.support;

/** Small helpers that compiled code calls in place of language features. */
public final class SyntheticHelpers {
    private SyntheticHelpers() {
    }

    /** The parts, in order, as one text (null parts give "null"). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The position of the constant in its enum; -1 for null, as a switch over it expects. */
    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }
}
