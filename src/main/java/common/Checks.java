package common;

/**
 * Argument checks that fail fast.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
