package app.util;

/** Checks of the values that presenters take from their components. */
public final class Logger {
    private Logger() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("a required dependency is missing");
        }
    }
}
