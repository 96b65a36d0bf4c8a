package text;

/**
 * Helpers for enums stored as ints: a value is the enum's ordinal plus one (0 stands for none).
 */
public final class TemplateFormatter {
    private TemplateFormatter() {
    }

    /** The ordinal of the enum constant stored as value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The ordinal of the enum constant stored as value; the same as {@link #ordinal(int)}. */
    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /** The ordinal of the kind stored as value; the same as {@link #ordinal(int)}. */
    public static int kindOf(int value) {
        return ordinal(value);
    }

    /** A builder that starts with the parts, in order (the start of an object's description). */
    public static StringBuilder format(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The category of a fare kind (FareInfo.fareInfoType, counted from 1): its ordinal. */
    public static int categoryOf(int fareInfoType) {
        return ordinal(fareInfoType);
    }

    /** Whether the value stored is the kind (both counted from 1). */
    public static boolean matches(int value, int kind) {
        return value == kind;
    }

    /** Whether the flag's bits are set in the mode. */
    public static boolean hasFlag(int mode, int flag) {
        return (mode & flag) == flag;
    }
}
