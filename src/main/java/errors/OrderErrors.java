package errors;

/** The codes of the order's creation errors. */
public final class OrderErrors {
    /** The code of an error that tells no reason of its own. */
    public static final int DEFAULT_CODE = 0;

    private OrderErrors() {
    }
}
