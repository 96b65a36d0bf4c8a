// Stand-in for CameraX's CameraState.StateError (androidx.camera.core; CameraX is not served by
// the registry): why a camera changed state, with its code and cause.
package cameracore;

/** A camera state error: its code and cause. */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
