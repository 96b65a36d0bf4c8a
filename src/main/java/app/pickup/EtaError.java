package app.pickup;

/**
 * Why the order's arrival time can't be given, by code: 1 it could not be worked out, 2 no driver
 * is free for an order now.
 */
public final class EtaError extends errors.DriverSearchException {

    public EtaError(int code) {
        super("ETA error " + code, code);
    }
}
