package cameraimpl;

/** Hears that an image reader has a new image to acquire. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy imageReader);
}
