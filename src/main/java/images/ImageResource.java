package images;

/** An image of the app: its key and the drawable resource that draws it (0 when there is none). */
public final class ImageResource {
    public final String key;
    public final int drawableId;

    public ImageResource(String key, int drawableId) {
        this.key = key;
        this.drawableId = drawableId;
    }

    @Override
    public String toString() {
        return "ImageResource(" + key + ")";
    }
}
