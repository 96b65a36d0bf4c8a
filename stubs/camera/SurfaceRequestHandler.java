// Stand-in for CameraX's Preview.SurfaceProvider (androidx.camera.core; CameraX is not served by
// the registry): what answers a camera's request for a preview surface.
package camera;

/** Provides the surface that a request asks for. */
public interface SurfaceRequestHandler {
    void onSurfaceRequested(ScopedTask task);
}
