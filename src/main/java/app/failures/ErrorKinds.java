package app.failures;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Sorts errors into the kinds the screens treat apart: {@link #OTHER}, {@link #CANCELLED} (the
 * request was given up) and {@link #CONNECTION} (no answer from the server for want of a
 * connection, which is not worth reporting).
 */
public final class ErrorKinds {
    public static final int OTHER = 0;
    public static final int CANCELLED = 2;
    public static final int CONNECTION = 4;

    private ErrorKinds() {
    }

    public static int kindOf(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return CONNECTION;
            }
            if (cause instanceof CancellationException || cause instanceof InterruptedException) {
                return CANCELLED;
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return OTHER;
    }
}
