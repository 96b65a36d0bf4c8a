package remote;

/**
 * Stand-in for Google Play services' RuntimeRemoteException (the code uses it under this name): a
 * failed remote call, rethrown unchecked.
 */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(int kind, Throwable cause) {
        super(cause);
    }
}
