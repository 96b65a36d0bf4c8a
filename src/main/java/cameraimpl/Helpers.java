package cameraimpl;

/** Helpers for numbered states and messages. */
public final class Helpers {
    private Helpers() {
    }

    /** The position of the constant in its enum; -1 for null. */
    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    /** The position of a numbered state (numbered from 1); 0 means none and is refused. */
    public static int ordinal(int state) {
        return enums.IntEnums.ordinal(state);
    }

    /** The numbered states 1 to count, in order. */
    public static int[] values(int count) {
        int[] states = new int[count];
        for (int i = 0; i < count; i++) {
            states[i] = i + 1;
        }
        return states;
    }

    /** The parts, in order, as one text. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
