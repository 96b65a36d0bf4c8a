// Stand-in for CameraX's PreviewView.StreamState (androidx.camera.view; CameraX is not served by the
// registry): whether the preview shows the camera's frames.
package preview;

/** The preview's stream: idle, or streaming frames. */
public enum ControllerPhase {
    IDLE,
    STREAMING
}
