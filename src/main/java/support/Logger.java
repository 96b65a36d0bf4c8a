package support;

/**
 * Checks on values handed over by the dependency graph.
 */
public final class Logger {
    private Logger() {
    }

    /** Fails with a NullPointerException when a provided value is missing. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A required dependency was not provided");
        }
    }
}
