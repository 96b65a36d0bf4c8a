package images;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A profile picture that the passenger has just taken or picked (not yet saved), held as a bitmap
 * until the screen lets it go.
 */
public final class ImageSource implements AvatarSource {
    public final Bitmap bitmap;

    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture as the account stores it: JPEG, Base64-encoded. */
    public String encode() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (bitmap.isRecycled() || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
            throw new IOException("The picture can't be encoded");
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The bitmap's memory is given back. */
    @Override
    public void release() {
        bitmap.recycle();
    }
}
