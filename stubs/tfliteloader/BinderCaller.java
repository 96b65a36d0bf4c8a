// Stand-in for Google Play services' binder proxy base (the AIDL proxy that TensorFlow Lite's Play
// services runtime uses; not served by the registry): each call goes to the remote binder.
package tfliteloader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remotecalls.RemoteCaller;

/** Calls a remote interface, named by its descriptor, over its binder. */
public abstract class BinderCaller extends RemoteCaller {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    protected BinderCaller(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public String getDescriptor() {
        return descriptor;
    }

    public IBinder asBinder() {
        return remote;
    }

    /** Sends data (recycled here) with the code and returns the reply, after its exception header. */
    @Override
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
