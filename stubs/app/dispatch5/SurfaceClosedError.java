// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (androidx.camera.core.impl;
// CameraX is not served by the registry): a surface that a session asked for was closed.
package app.dispatch5;

/** The surface that was closed when it was asked for. */
public class SurfaceClosedError extends Exception {
    public final DeferrableSurface surface;

    public SurfaceClosedError(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
