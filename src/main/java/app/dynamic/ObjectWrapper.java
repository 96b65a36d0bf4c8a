package app.dynamic;

import android.os.Binder;
import android.os.IBinder;

import wrappers.RemoteObject;

/** Wraps a local object as a binder, so it can be written into a parcel for a remote call. */
public final class ObjectWrapper extends Binder implements RemoteObject {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper that a binder read from a reply is, or null when the binder is none. */
    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof RemoteObject) {
            return (RemoteObject) binder;
        }
        throw new IllegalArgumentException("The binder is not an object wrapper of this process");
    }

    /** The object that a wrapper holds; null for none. */
    public static Object unwrap(RemoteObject remote) {
        if (remote == null) {
            return null;
        }
        if (remote instanceof ObjectWrapper) {
            return ((ObjectWrapper) remote).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap " + remote.getClass().getName());
    }
}
