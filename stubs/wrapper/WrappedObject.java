package wrapper;

import android.os.Binder;

/**
 * Stand-in for Google Play services' ObjectWrapper (the code uses it under this name): an object
 * passed to the map as a binder.
 */
public final class WrappedObject extends Binder {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
