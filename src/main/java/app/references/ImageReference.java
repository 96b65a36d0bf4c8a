package app.references;

import android.net.Uri;

/** An image to load, by its address. */
public final class ImageReference {
    public final Uri uri;

    private ImageReference(Uri uri) {
        this.uri = uri;
    }

    public static ImageReference of(Uri uri) {
        return new ImageReference(uri);
    }
}
