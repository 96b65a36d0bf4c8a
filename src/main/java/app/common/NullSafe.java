package app.common;

import java.util.function.BiFunction;

/** Comparisons that treat null as a value of its own. */
public final class NullSafe {
    private NullSafe() {
    }

    /**
     * Whether a and b are equal: two nulls are, a null and a non-null are not, and two values are
     * compared with the given function.
     */
    public static Boolean areEqual(Object a, Object b, BiFunction equality) {
        if (a == null || b == null) {
            return a == b;
        }
        return (Boolean) equality.apply(a, b);
    }
}
