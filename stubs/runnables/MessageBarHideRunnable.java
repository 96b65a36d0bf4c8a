// Stand-in for a task of CameraX's Camera2CameraImpl (androidx.camera.camera2.internal; CameraX
// is not served by the registry): tells a session's error listener that its surface was closed.
package runnables;

import app.dispatch5.SessionSettings;
import cameracore.SessionErrorListener;

/** Tells the listener that the session's surface needs a reset. */
public final class MessageBarHideRunnable implements Runnable {
    public final SessionErrorListener listener;
    public final SessionSettings sessionConfig;

    public MessageBarHideRunnable(SessionErrorListener listener, SessionSettings sessionConfig) {
        this.listener = listener;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public void run() {
        listener.onError(sessionConfig, SessionErrorListener.SESSION_ERROR_SURFACE_NEEDS_RESET);
    }
}
