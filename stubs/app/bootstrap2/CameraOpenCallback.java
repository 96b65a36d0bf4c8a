// Stand-in for the end of CameraX's preview stream flow (androidx.camera.view; CameraX is not served
// by the registry): the flow's future is dropped, and after a failure its sessions are removed.
package app.bootstrap2;

import app.dispatch5.ControllerSession;
import capture.CaptureSession;
import device.CameraHandle;
import futures.Futures;
import java.util.List;

/** Ends the preview's wait for the stream. */
public final class CameraOpenCallback implements Futures.Callback<Object> {
    public final ControllerSession.Controller controller;
    public final List<CaptureSession> sessions;
    public final CameraHandle camera;

    public CameraOpenCallback(ControllerSession.Controller controller, List<CaptureSession> sessions,
            CameraHandle camera) {
        this.controller = controller;
        this.sessions = sessions;
        this.camera = camera;
    }

    @Override
    public void onSuccess(Object value) {
        controller.openFuture = null;
    }

    @Override
    public void onFailure(Throwable error) {
        controller.openFuture = null;
        // Sessions still listening are taken off the camera.
        for (CaptureSession session : sessions) {
            camera.removeSessionCaptureCallback(session);
        }
        sessions.clear();
    }
}
