// Stand-in for CameraX's SessionConfig.ErrorListener (androidx.camera.core.impl; CameraX is not
// served by the registry): hears an error of a capture session.
package cameracore;

import app.dispatch5.SessionSettings;

/** Hears an error of a capture session. */
public interface SessionErrorListener {
    /** A surface of the session was closed: the session must be set up again. */
    int SESSION_ERROR_SURFACE_NEEDS_RESET = 0;

    void onError(SessionSettings sessionConfig, int error);
}
