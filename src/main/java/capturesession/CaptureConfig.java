package capturesession;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session's configuration: the callback that hears the session's state. */
public final class CaptureConfig {
    public final CameraCaptureSession.StateCallback request;

    public CaptureConfig(CameraCaptureSession.StateCallback request) {
        this.request = request;
    }
}
