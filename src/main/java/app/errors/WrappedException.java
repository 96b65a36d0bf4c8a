package app.errors;

/** A request that was called off before it ended: the message says which, the cause why. */
public class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
