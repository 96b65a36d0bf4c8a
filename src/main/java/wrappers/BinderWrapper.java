package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Carries an object across a binder call in the same process: the binder is the wrapper itself. */
public final class BinderWrapper extends Binder implements IInterface {
    public final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper a binder stands for; null for no binder or one that carries no wrapper. */
    public static BinderWrapper asInterface(IBinder binder) {
        return binder instanceof BinderWrapper ? (BinderWrapper) binder : null;
    }

    /** The object a wrapper carries; throws when there is none. */
    public static Object unwrap(BinderWrapper wrapper) {
        if (wrapper == null) {
            throw new IllegalArgumentException("The binder carries no wrapped object");
        }
        return wrapper.wrapped;
    }
}
