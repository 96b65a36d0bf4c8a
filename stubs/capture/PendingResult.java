// Stand-in for CameraX's ImageProxy (androidx.camera.core; CameraX is not served by the registry):
// an image that a camera output delivered.
package capture;

/** A delivered image: its size. */
public interface PendingResult {
    int width();

    int height();
}
