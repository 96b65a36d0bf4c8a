package camera;

/** A captured image, open until closed. */
public interface ImageProxy extends CloseableProxy {
    ImageInfo getImageInfo();
}
