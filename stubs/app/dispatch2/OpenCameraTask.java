// Stand-in for the capture-result wait of CameraX's preview stream flow (androidx.camera.view;
// CameraX is not served by the registry), as the switch task's kind 3.
package app.dispatch2;

import app.dispatch5.ControllerSession;
import capture.CaptureSession;
import device.CameraHandle;
import futures.SettableFuture;
import java.util.List;
import scheduling.CameraTasks;

/** Resolvers of the preview's waits, by kind: 3 waits for the camera's next capture result. */
public final class OpenCameraTask implements CameraTasks.Resolver {
    public final ControllerSession.Controller controller;
    public final CameraHandle camera;
    /** The sessions added to the camera, to be removed if the wait fails. */
    public final List<CaptureSession> sessions;
    public final int kind;

    public OpenCameraTask(ControllerSession.Controller controller, CameraHandle camera,
            List<CaptureSession> sessions, int kind) {
        this.controller = controller;
        this.camera = camera;
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public Object attach(SettableFuture<Object> completer) {
        switch (kind) {
            case 3: {
                CaptureSession session = new CaptureSession() {
                    @Override
                    public void onCaptureCompleted() {
                        // The first result ends the wait; the session stops listening.
                        completer.set(null);
                        camera.removeSessionCaptureCallback(this);
                    }

                    @Override
                    public void close() {
                        camera.removeSessionCaptureCallback(this);
                    }
                };
                sessions.add(session);
                camera.addSessionCaptureCallback(Runnable::run, session);
                return "waitForCaptureResult";
            }
            default:
                throw new IllegalStateException("No wait of kind " + kind);
        }
    }
}
