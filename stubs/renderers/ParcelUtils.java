package renderers;

import android.graphics.Bitmap;
import android.os.Parcel;

import wrapper.WrappedObject;

/**
 * Stand-in for Google Play services' parcel helper (the code uses it under this name): writes a
 * bitmap argument of a map call, passed in process as a wrapped object.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeBitmap(Parcel data, Bitmap bitmap) {
        data.writeStrongBinder(new WrappedObject(bitmap));
    }
}
