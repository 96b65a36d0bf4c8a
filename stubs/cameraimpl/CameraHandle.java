// Stand-in for CameraX's Camera2CameraImpl (androidx.camera.camera2.internal; CameraX is not
// served by the registry): a camera, its state, the sessions of its use cases and its log.
package cameraimpl;

import android.util.Log;

import app.dispatch5.SessionSettings;
import cameracore.StateError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A camera: its state and the sessions of the use cases attached to it. */
public class CameraHandle {
    /** The camera's state (4: opened). */
    public int state;
    public StateError stateError;
    public final AttachState useCaseAttachState = new AttachState();
    public final Info cameraInfo;

    public CameraHandle(String cameraId) {
        this.cameraInfo = new Info(cameraId);
    }

    /** Moves the camera to the state, with its error (null for none). */
    public void setState(int state, StateError error, boolean notify) {
        this.state = state;
        this.stateError = error;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, error);
    }

    /** The use cases attached to the camera and their sessions. */
    public static final class AttachState {
        private final List<SessionSettings> attached = new ArrayList<>();

        public Collection<SessionSettings> getAttachedSessionConfigs() {
            return new ArrayList<>(attached);
        }
    }

    /** What the camera is. */
    public static final class Info {
        public final String cameraId;

        public Info(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}
