package cameracompat;

import android.hardware.camera2.CameraAccessException;

/** A camera access failure, with the platform's reason. */
public class CameraException extends Exception {
    public final int reason;

    public CameraException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public static CameraException from(CameraAccessException e) {
        return new CameraException(e.getReason(), e.getMessage(), e);
    }
}
