package app.json;

/** A value asked of a {@link JsonData} is missing or of another type. */
public final class JsonDataException extends Exception {
    public JsonDataException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
