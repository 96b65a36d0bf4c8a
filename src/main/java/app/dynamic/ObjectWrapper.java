package app.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps a local object as a binder, so it can be written into a parcel for a remote call. */
public final class ObjectWrapper extends Binder implements IInterface {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
