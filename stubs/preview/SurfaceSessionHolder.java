// Stand-in for CameraX's TextureView preview implementation (androidx.camera.view; CameraX is not
// served by the registry): the surface it gave and the request it gave it for.
package preview;

import camera.ScopedTask;
import java.util.concurrent.Future;

/** The preview's surface request and the open of its surface. */
public final class SurfaceSessionHolder {
    /** The request the surface was given for; null when none. */
    public ScopedTask surface;
    public ScopedTask surfaceRequest;
    /** The surface's open in progress; null when none. */
    public OpenTask openTask;

    /** An open of the surface that can be called off. */
    public static final class OpenTask {
        public final Future<?> future;

        public OpenTask(Future<?> future) {
            this.future = future;
        }

        public void cancel() {
            future.cancel(false);
        }
    }
}
