package compat;

import android.hardware.camera2.CameraAccessException;

/** The camera could not be reached; wraps the platform's CameraAccessException. */
public final class CameraAccessFailure extends Exception {
    public CameraAccessFailure(CameraAccessException cause) {
        super(cause.getMessage(), cause);
    }
}
