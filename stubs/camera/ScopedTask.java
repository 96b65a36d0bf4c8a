// Stand-in for CameraX's SurfaceRequest (androidx.camera.core; CameraX is not served by the
// registry): a camera's request for a surface to draw its preview into. No camera runs here, so
// the surface that is provided is handed back at once.
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** A request for a surface of the given resolution. */
public final class ScopedTask {
    /** The size (android.util.Size) that the surface's buffers must have. */
    public final Size resolution;

    public ScopedTask(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Gives the camera the surface; once the camera no longer uses it, onReleased gets this
     * request on the executor. Without a camera that is at once.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer onReleased) {
        executor.execute(() -> onReleased.accept(this));
    }
}
