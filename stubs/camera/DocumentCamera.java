// Stand-in for the device's camera and the gallery picker that the documents screen takes a
// document's image (and the personal info its photo) from (the camera hardware and a picker app
// can't be had here): it hands back a plain picture, as a camera pointed at a blank wall would.
package camera;

import app.handlers.ImageSource;

/** Takes a picture of a document from a source (the camera or the gallery). */
public final class DocumentCamera {
    private DocumentCamera() {
    }

    /** The picture taken from the source: a plain grey picture, whichever the source. */
    public static images.ImageSource take(ImageSource source) {
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.GRAY);
        return new images.ImageSource(picture);
    }
}
