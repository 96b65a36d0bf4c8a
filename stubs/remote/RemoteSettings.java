// Stand-in for the measurement service's binder proxy of Google Analytics for Firebase (the SDK is
// not served by the registry): the calls are sent over the binder it is given.
package remote;

import android.os.IBinder;

import binder.RemoteProxy;

public class RemoteSettings extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public RemoteSettings(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}
