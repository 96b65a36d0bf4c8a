// Stand-in for CameraX's SurfaceRequest (androidx.camera.core; CameraX is not served by the
// registry): a camera's request for a surface to draw its preview into. No camera runs here, so
// the surface that is provided is handed back at once.
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import app.task.CancelableTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A request for a surface of the given resolution. */
public final class ScopedTask {
    /** The size (android.util.Size) that the surface's buffers must have. */
    public final Size resolution;

    /**
     * The surface the camera waits for: it gets the surface once one is provided, and is cancelled
     * when the request is given up before that.
     */
    public final SurfaceFuture future = new SurfaceFuture();

    public ScopedTask(Size resolution) {
        this.resolution = resolution;
    }

    /** A future for the provided surface that tells listeners when it ends. */
    public static final class SurfaceFuture extends CompletableFuture<Object> implements CancelableTask {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }

    /**
     * Gives the camera the surface; once the camera no longer uses it, onReleased gets this
     * request on the executor. Without a camera that is at once.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer onReleased) {
        future.complete(surface);
        executor.execute(() -> onReleased.accept(this));
    }
}
