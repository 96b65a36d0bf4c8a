// Stand-in for CameraX's CaptureSession (androidx.camera.camera2; CameraX is not served by the
// registry): a camera's session of capture requests.
package capture;

/** A capture session; closing it ends its requests. */
public interface CaptureSession {
    void close();
}
