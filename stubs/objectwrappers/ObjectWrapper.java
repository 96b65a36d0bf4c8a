package objectwrappers;

import android.os.IBinder;

import wrapper.WrappedObject;

/**
 * Stand-in for Google Play services' IObjectWrapper.Stub (the code uses it under this name): reads
 * an object that came back from the map as a binder.
 */
public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    /** The wrapped object that the binder is, or null when it is none. */
    public static WrappedObject asInterface(IBinder binder) {
        return binder instanceof WrappedObject ? (WrappedObject) binder : null;
    }
}
