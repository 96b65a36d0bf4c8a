package app.futures;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image from its source: the header's type and orientation, and the bitmap. */
public interface ImageSourceLoader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    /** Stops the source's buffer from growing further; what is buffered stays readable. */
    void resetLimit();
}
