// Stand-in for CameraX's CaptureSession and its capture callbacks (androidx.camera.camera2;
// CameraX is not served by the registry): a camera's session of capture results.
package capture;

/** A session of capture results: it hears each completed capture until it is closed. */
public interface CaptureSession {
    /** Ends the session. */
    void close();

    /** A capture of the session has completed. */
    default void onCaptureCompleted() {
    }
}
