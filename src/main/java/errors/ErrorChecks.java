package errors;

/** Reads what kind of failure an error is. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    /**
     * Whether the request was refused before it was sent because its values are not valid (an
     * IllegalArgumentException, such as an availability check with nothing to check), rather
     * than failing at the backend.
     */
    public static boolean isValidationError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IllegalArgumentException) {
                return true;
            }
        }
        return false;
    }
}
