package errors;

/**
 * An unchecked failure that carries a checked one as its cause, with a message formatted from the
 * given arguments (String.format; no arguments: the message as given).
 */
public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause, String message, Object... args) {
        super(args.length == 0 ? message : String.format(message, args), cause);
    }

    /** A failure with the code of the operation that failed (no message of its own). */
    public WrappedException(int code, Throwable cause) {
        super("Failure " + code, cause);
    }
}
