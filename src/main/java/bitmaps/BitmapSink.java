package bitmaps;

import android.graphics.Bitmap;

/** Takes bitmaps that are no longer shown, so that their memory can be used again. */
public interface BitmapSink {
    void put(Bitmap bitmap);
}
