// Stand-in for CameraX's MetadataImageReader (androidx.camera.core; CameraX is refused by the
// registry): an image reader that pairs its images with their capture metadata before handing
// them on to its listener.
package camera;

import app.pipeline.ProxyFrame;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * lock guards the listener, its executor and the images not yet matched with metadata
 * (pendingImages); refresh hands on the images that are ready.
 */
public class ImageReaderWrapper implements ImageReaderProxy {
    public final Object lock = new Object();
    /** Told when an image is ready; null while none is set. */
    public ImageAvailableListener listener;
    /** Where the listener is told; null: on the caller's thread. */
    public Executor executor;
    public final List<ProxyFrame> pendingImages = new ArrayList<>();
    /** The images ready to be acquired, oldest first. */
    public final List<ProxyFrame> readyImages = new ArrayList<>();

    /** Moves the images that are ready (the stand-in has no metadata to wait for) to readyImages. */
    public void refresh() {
        synchronized (lock) {
            readyImages.addAll(pendingImages);
            pendingImages.clear();
        }
    }

    @Override
    public ProxyFrame acquireLatestImage() {
        synchronized (lock) {
            if (readyImages.isEmpty()) {
                return null;
            }
            ProxyFrame latest = readyImages.remove(readyImages.size() - 1);
            for (ProxyFrame older : readyImages) {
                older.close();
            }
            readyImages.clear();
            return latest;
        }
    }
}
