package app.json;

/**
 * Thrown when JSON text cannot be read or a value cannot be written or found.
 */
public final class JsonException extends Exception {
    public JsonException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
