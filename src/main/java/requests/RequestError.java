package requests;

/**
 * A failed server request with its error code (1: the request was cancelled).
 */
public final class RequestError extends RuntimeException {
    public final int code;

    public RequestError(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }

    /** The code of the RequestError in error's cause chain, 0 when there is none. */
    public static int codeOf(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof RequestError) return ((RequestError) t).code;
        }
        return 0;
    }
}
