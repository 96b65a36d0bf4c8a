package status.bridge;

import android.os.IBinder;

import binder.RemoteProxy;

/**
 * Binder proxy that passes the binder, description and code to RemoteProxy.
 */
public final class RemoteStatusStub extends RemoteProxy {

    public RemoteStatusStub(IBinder binder, String description, int code) {
        super(binder, description, code);
    }

}
