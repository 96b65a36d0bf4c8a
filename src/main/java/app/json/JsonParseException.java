package app.json;

/** JSON text that does not have the shape its reader expects. */
public class JsonParseException extends Exception {
    public JsonParseException(String message) {
        super(message);
    }
}
