package app.gms;

/** Google Play services (or one of its modules) is not available: errorCode says why. */
public final class PlayServicesException extends Exception {
    public final int errorCode;

    public PlayServicesException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
