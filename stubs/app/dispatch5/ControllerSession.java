// Stand-in for CameraX's live-data observer adapter and the preview stream observer it serves
// (androidx.camera.core.impl, androidx.camera.view; CameraX is not served by the registry): it
// follows the camera's state and says when the preview streams.
package app.dispatch5;

import androidx.lifecycle.Observer;
import device.CameraHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import preview.ControllerPhase;

/**
 * An observer of the camera's state, active until removed: each new state is handed, on its
 * executor, to the handler of state changes (which ignores it once the session is inactive).
 */
public final class ControllerSession implements Observer<Object> {
    /** Follows the preview's stream for one camera. */
    public static final class Controller {
        public final CameraHandle camera;
        private final Consumer<ControllerPhase> phases;
        private ControllerPhase phase;
        /** The wait for the stream has started (and was not ended by a closing camera). */
        public boolean started;
        /** The wait for the stream; null when none runs. */
        public Future<?> openFuture;

        public Controller(CameraHandle camera, Consumer<ControllerPhase> phases) {
            this.camera = camera;
            this.phases = phases;
        }

        /** Sets the stream's phase; a change is told to the phases' listener. */
        public void updatePhase(ControllerPhase phase) {
            synchronized (this) {
                if (this.phase == phase) {
                    return;
                }
                this.phase = phase;
            }
            phases.accept(phase);
        }
    }

    public final AtomicBoolean isActive = new AtomicBoolean(true);
    public final Controller controller;
    private final Executor executor;
    private final Consumer<Object> stateHandler;

    public ControllerSession(Controller controller, Executor executor,
            Consumer<Object> stateHandler) {
        this.controller = controller;
        this.executor = executor;
        this.stateHandler = stateHandler;
    }

    @Override
    public void onChanged(Object state) {
        executor.execute(() -> stateHandler.accept(state));
    }
}
