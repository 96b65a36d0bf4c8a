// Stand-in for CameraX's PreviewView surface provider (androidx.camera.view; CameraX is not served
// by the registry): it passes the camera's surface requests on to the preview's port.
package preview;

import camera.ScopedTask;
import java.util.function.Consumer;

/** Passes surface requests to the port. */
public final class ViewPortHolder {
    public final Consumer<ScopedTask> port;

    public ViewPortHolder(Consumer<ScopedTask> port) {
        this.port = port;
    }
}
