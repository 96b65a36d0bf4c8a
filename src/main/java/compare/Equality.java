package compare;

import java.util.Objects;

/** Equality checks that accept nulls. */
public final class Equality {
    private Equality() {
    }

    /** Whether a and b are equal: both null, or a.equals(b). */
    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
