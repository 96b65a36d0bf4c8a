// Stand-in for CameraX's SurfaceRequest.Result (androidx.camera.core; CameraX is not served by the
// registry): how a surface that was provided to a camera's request ended up.
package camera;

/** The outcome of a provided surface; code 3 means a surface had already been provided. */
public final class SurfaceResult {
    public final int code;

    public SurfaceResult(int code) {
        this.code = code;
    }
}
