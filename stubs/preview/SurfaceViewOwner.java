// Stand-in for CameraX's SurfaceView preview implementation (androidx.camera.view; CameraX is not
// served by the registry): the surface view and the request that it draws for.
package preview;

import android.util.Size;
import android.view.SurfaceView;
import camera.ScopedTask;

/** The preview's surface view and the state of its surface request. */
public final class SurfaceViewOwner {
    /** The surface view that the preview draws in. */
    public static final class ViewHolder {
        public final SurfaceView surfaceView;

        public ViewHolder(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }
    }

    /** The request that the surface is for and the size the surface has. */
    public static final class State {
        public final ViewHolder viewHolder;
        public ScopedTask request;
        public Size size;
        /** The surface must be given to the request again. */
        public boolean needsUpdate;
        /** The surface's current size; null before the surface is created. */
        public Size surfaceSize;

        public State(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        /** Drops the request and its size. */
        public void reset() {
            request = null;
            size = null;
        }

        /** Whether the surface exists with the requested size. */
        public boolean isSurfaceReady() {
            return request != null && size != null && size.equals(surfaceSize);
        }
    }

    public final State state;

    public SurfaceViewOwner(State state) {
        this.state = state;
    }
}
