package cameraimpl;

import camera.ImageProxy;

/** Reads the images a camera produces. */
public interface ImageReaderProxy {
    /** The newest image, the older ones dropped; null when none is ready. */
    ImageProxy acquireLatestImage();
}
