package decode;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmaps.BitmapSink;

/** Hooks that an image decode calls: before it reads the bounds, and once the bitmap is decoded. */
public interface DecodeCallbacks {
    /** Called before the image's bounds are read from the stream. */
    void onObtainBounds();

    /** Called with the decoded bitmap (null when none came out); may throw what the load met. */
    void onDecodeComplete(BitmapSink sink, Bitmap bitmap) throws IOException;
}
