package errors;

import java.io.IOException;

import requests.RequestError;

/**
 * Reads what kind of failure a request's error is.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    /** The code of the failed request in error's cause chain (1: cancelled), 0 when there is none. */
    public static int codeOf(Throwable error) {
        return RequestError.codeOf(error);
    }

    /** Whether error is a network failure (an IOException in its cause chain), which a retry may get past. */
    public static boolean isRetryable(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }

    /** Whether error is one that normal use brings (a cancelled request or a network failure), not a fault to report. */
    public static boolean isExpected(Throwable error) {
        return codeOf(error) == 1 || isRetryable(error);
    }
}
