package app.common;

import java.util.function.BiFunction;

/**
 * Comparisons that tolerate null on either side.
 */
public final class NullSafe {

    private NullSafe() {
    }

    /**
     * True when both are null or the same object; false when only one is null; otherwise what
     * equality says for the two.
     */
    public static <T> boolean areEqual(T a, T b, BiFunction<? super T, ? super T, Boolean> equality) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return Boolean.TRUE.equals(equality.apply(a, b));
    }
}
