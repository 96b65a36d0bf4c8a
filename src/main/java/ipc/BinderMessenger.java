package ipc;

import android.os.IBinder;

/** The compat messenger of Google Play services, reached through its binder. */
public final class BinderMessenger {
    public final IBinder binder;

    public BinderMessenger(IBinder binder) {
        this.binder = binder;
    }
}
