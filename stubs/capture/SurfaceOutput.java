// Stand-in for CameraX's SurfaceOutput (androidx.camera.core; CameraX is not served by the
// registry): a surface that a camera effect writes its frames to.
package capture;

import android.view.Surface;

/** The output surface and its size. */
public final class SurfaceOutput {
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceOutput(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
