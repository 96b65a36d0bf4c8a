package errors;

/** A dialog info of a type that no dialog is built for. */
public final class IllegalDialogInfoException extends IllegalArgumentException {
    public IllegalDialogInfoException(String message) {
        super(message);
    }
}
