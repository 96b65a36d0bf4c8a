package app.remote;

import android.os.RemoteException;

/** A remote call failed: the RemoteException rethrown unchecked, with the call's kind. */
public final class RemoteError extends RuntimeException {
    public final int kind;

    public RemoteError(int kind, RemoteException cause) {
        super(cause);
        this.kind = kind;
    }
}
