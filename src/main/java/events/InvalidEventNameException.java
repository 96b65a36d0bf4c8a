package events;

/** Thrown when an app-event name is empty, too long or has characters that are not allowed. */
public class InvalidEventNameException extends RuntimeException {
    public InvalidEventNameException(String message) {
        super(message);
    }
}
