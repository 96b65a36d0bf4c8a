package cameraimpl;

import android.hardware.camera2.CameraDevice;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A camera and its capture sessions: the open device (null once closed), its state, the sessions
 * still being released, and releaseCount, nonzero while a reopen follows a device error.
 */
public final class CameraController {
    public final Set<SessionHandle> releasedSessions = Collections.synchronizedSet(new HashSet<>());
    public volatile CameraState state = CameraState.INITIALIZED;
    public volatile int releaseCount;
    public volatile CameraDevice cameraDevice;

    /** Whether no session is still being released. */
    public boolean allSessionsReleased() {
        return releasedSessions.isEmpty();
    }
}
