// Stand-in for CameraX's CameraInfoInternal (androidx.camera.core.impl; CameraX is not served by the
// registry): the camera whose capture results a session can listen to.
package device;

import capture.CaptureSession;
import java.util.concurrent.Executor;

/** A camera: sessions added to it hear its completed captures. */
public interface CameraHandle {
    void addSessionCaptureCallback(Executor executor, CaptureSession session);

    void removeSessionCaptureCallback(CaptureSession session);
}
