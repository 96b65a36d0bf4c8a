package app.checks;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T notNull(T value) {
        return notNull(value, "null reference");
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The same check as notNull, under the name that other callers use. */
    public static <T> T checkNotNull(T value, Object message) {
        return notNull(value, message);
    }

    /** The same check as notNull, with the default message. */
    public static <T> T checkNotNull(T value) {
        return notNull(value);
    }

    /** Throws IllegalStateException with message when the state does not hold. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** The same check as notNull, under the name that map setup uses. */
    public static <T> T requireNonNull(T value) {
        return notNull(value);
    }
}
