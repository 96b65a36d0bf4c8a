package app.checks;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with message when the state does not hold. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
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

    /** The same check as notNull, under the name that map setup uses. */
    public static <T> T requireNonNull(T value) {
        return notNull(value);
    }

    public static <T> T checkNotNull(T value) {
        return notNull(value);
    }

    /** Fails with IllegalStateException when the condition does not hold. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Fails at once: a value reached a place that it must never reach (an event that the screen
     * does not send, say). Throws IllegalStateException naming the value; a Throwable becomes its cause.
     */
    public static RuntimeException fail(Object value) {
        if (value instanceof Throwable) {
            throw new IllegalStateException("Unexpected failure", (Throwable) value);
        }
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
