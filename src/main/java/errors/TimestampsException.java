package errors;

/**
 * Why the order's pickup times (timestamps) can't be taken, by code: 1 they failed to load, 2 the
 * picked pickup time does not exist, 3 it is taken twice, 4 a wrong count of times came, 5 the
 * times are in an unexpected state.
 */
public class TimestampsException extends Exception {
    public final int code;

    public TimestampsException(String message, int code) {
        super(message);
        this.code = code;
    }
}
