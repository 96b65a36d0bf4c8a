/*
 * Wraps a bitmap as a map icon descriptor, keeping its size, byte count and the anchor the marker
 * is pinned at.
 */
package app.marker;

import android.graphics.Bitmap;

import icons.BitmapIcons;

import mapicon.IconDescriptor;

public final class MarkerIcon {

    public final IconDescriptor descriptor;
    public final int byteCount;
    public final int width;
    public final int height;
    public float anchorU;
    public float anchorV;


    public MarkerIcon(final Bitmap bitmap) {

        descriptor = BitmapIcons.fromBitmap(bitmap);
        byteCount = bitmap.getByteCount();
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.anchorU = 0.5F;
        // A non-square image is anchored half its width above the bottom edge: width 40, height 60
        // gives (60 - 20) / 60 ≈ 0.667; a square one is centred.
        if (width != height) anchorV = ((height - width * 0.5f) / (float) height);
        else anchorV = 0.5f;

    }

    public MarkerIcon(final Bitmap bitmap, int j) {
        descriptor = BitmapIcons.fromBitmap(bitmap);
        byteCount = bitmap.getByteCount();
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        anchorU = 0.5F;
        anchorV = 0.5F;

    }
}
