package remotecalls;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Play services' binder proxy base (the code uses it under this name): each
 * call's arguments go into a parcel, and transact runs the call with its code and gives back the
 * reply.
 */
public abstract class RemoteCaller {
    /** A new parcel for the arguments of one call. */
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /** The descriptor of the remote interface, written first into each call's parcel; null for none. */
    public String getDescriptor() {
        return null;
    }

    /** Runs the call with the given code on data (which it recycles) and returns the reply. */
    public abstract Parcel transact(Parcel data, int code) throws RemoteException;
}
