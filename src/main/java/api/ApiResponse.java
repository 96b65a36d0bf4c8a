package api;

/**
 * The backend's answer to a request: the payload that the request asked for, which the callers
 * take out (RxFunctionAdapter 18) and pass on.
 */
public final class ApiResponse {
    /** The answer's payload; null when the backend sends none. */
    public final Object data;

    public ApiResponse(Object data) {
        this.data = data;
    }
}
