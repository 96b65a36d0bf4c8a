package icons;

import android.graphics.Bitmap;

import mapicon.IconDescriptor;

import wrapper.WrappedObject;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptorFactory (the code uses it under this name).
 */
public final class BitmapIcons {
    private BitmapIcons() {
    }

    /** A marker image showing the bitmap. */
    public static IconDescriptor fromBitmap(Bitmap bitmap) {
        return new IconDescriptor(new WrappedObject(bitmap));
    }
}
