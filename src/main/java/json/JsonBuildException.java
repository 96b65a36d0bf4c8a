package json;

/** A value could not be put into a JSON object. */
public final class JsonBuildException extends Exception {
    public JsonBuildException(String message, Throwable cause) {
        super(message, cause);
    }
}
