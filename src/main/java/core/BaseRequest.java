package core;

/**
 * Base of the request payloads that a subclass can copy to carry extra fields of its own.
 */
public class BaseRequest {

    public BaseRequest() {
    }

    /** Starts a copy of {@code request}; the base holds no state of its own to copy. */
    public BaseRequest(BaseRequest request) {
    }
}
