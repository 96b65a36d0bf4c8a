// Stand-in for a step of CameraX's preview stream flow (androidx.camera.view; CameraX is not served
// by the registry): once frames arrive, the preview streams.
package preview;

import app.dispatch5.ControllerSession;
import java.util.function.Function;

/** Marks the controller's preview as streaming when the step is reached while it still waits. */
public final class ControllerCallback<T> implements Function<Object, T> {
    public final ControllerSession.Controller controller;

    public ControllerCallback(ControllerSession.Controller controller) {
        this.controller = controller;
    }

    @Override
    public T apply(Object value) {
        if (controller.started) {
            controller.updatePhase(ControllerPhase.STREAMING);
        }
        return null;
    }
}
