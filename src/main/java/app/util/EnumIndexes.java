package app.util;

/** Builds the {@link EnumIndex} of an enum from its values. */
public final class EnumIndexes {
    private EnumIndexes() {
    }

    /** The index over the values (a copy, so later changes to the array do not show). */
    public static <E extends Enum<E>> EnumIndex<E> of(E[] values) {
        return new EnumIndex<>(values.clone());
    }
}
