package app.checks;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
