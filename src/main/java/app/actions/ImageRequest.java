package app.actions;

/**
 * A request about one document's image: the document's image id, and the image's path (or, when
 * a document's text is set, the text).
 */
public final class ImageRequest {
    public final String imageId;
    public final String imagePath;

    public ImageRequest(String imageId, String imagePath) {
        this.imageId = imageId;
        this.imagePath = imagePath;
    }
}
