package app.checks;

/** Checks on the completion of futures. */
public final class FutureUtil {
    private FutureUtil() {
    }

    /**
     * Checks that setting a future's result took effect; throws an IllegalStateException with the
     * message (if any) when it did not, because the future was already complete.
     */
    public static void setResult(String message, boolean done) {
        if (!done) {
            throw new IllegalStateException(message != null ? message : "The future was already complete");
        }
    }
}
