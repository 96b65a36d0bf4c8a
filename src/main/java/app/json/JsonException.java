package app.json;

/**
 * Thrown (unchecked) when JSON text cannot be read or a value cannot be written or found.
 */
public final class JsonException extends RuntimeException {
    public JsonException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
