package images;

import android.net.Uri;

/** An image to show, by its address. */
public final class ImageRef {
    public final Uri uri;

    private ImageRef(Uri uri) {
        this.uri = uri;
    }

    public static ImageRef from(Uri uri) {
        return new ImageRef(uri);
    }
}
