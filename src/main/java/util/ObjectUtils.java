package util;

import java.util.Objects;

/**
 * Null-safe helpers for objects.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
