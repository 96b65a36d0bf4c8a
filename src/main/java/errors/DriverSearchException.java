package errors;

/** Why no driver can be searched for the order, by code: 1 no tariff suits it, 2 no driver is free. */
public class DriverSearchException extends Exception {
    public final int code;

    public DriverSearchException(String message, int code) {
        super(message);
        this.code = code;
    }
}
