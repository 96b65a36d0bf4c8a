package util;

/**
 * The numbers that a switch over an enum's constants goes by: the first constant is 1, the next 2
 * and so on; -1 for no constant.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(Enum<?> constant) {
        return constant == null ? -1 : constant.ordinal() + 1;
    }
}
