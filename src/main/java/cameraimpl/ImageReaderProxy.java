package cameraimpl;

import app.pipeline.ProxyFrame;

/** Reads the images a camera produces. */
public interface ImageReaderProxy {
    /** The newest image, the older ones dropped; null when none is ready. */
    ProxyFrame acquireLatestImage();
}
