package capturesession;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Passes a capture session's events on to a state callback. */
public final class CaptureHelper {
    private CaptureHelper() {
    }

    /** The session has prepared the surface's buffers. */
    public static void dispatchSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session,
            Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
