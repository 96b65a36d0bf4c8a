// Stand-in for the device's camera and the gallery picker that the documents screen takes a
// document's image from (the camera hardware and a picker app can't be had here): it takes no
// picture.
package camera;

import app.handlers.ImageSource;

/** Takes a picture of a document from a source (the camera or the gallery). */
public final class DocumentCamera {
    private DocumentCamera() {
    }

    /** The picture taken from the source; null, as no picture is taken here. */
    public static images.ImageSource take(ImageSource source) {
        return null;
    }
}
