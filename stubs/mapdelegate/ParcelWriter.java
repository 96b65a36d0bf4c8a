package mapdelegate;

import android.os.Parcel;

import wrapper.WrappedObject;

/**
 * Stand-in for Google Play services' parcel helper (the code uses it under this name): writes a
 * wrapped object as a binder, or a null binder.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBinder(Parcel data, WrappedObject wrapped) {
        data.writeStrongBinder(wrapped);
    }
}
