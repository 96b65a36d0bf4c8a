package binder;

import android.os.IBinder;

/**
 * Stand-in for Google Play services' binder proxy base (the code uses it under this name): a
 * remote interface reached through a binder, named by its interface descriptor.
 */
public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
