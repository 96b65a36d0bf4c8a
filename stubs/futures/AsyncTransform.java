// Stand-in for CameraX's AsyncFunction over listenable futures (androidx.camera.core.impl.utils
// .futures; CameraX is not served by the registry): a step of a future chain that answers with a
// future of its own.
package futures;

import app.task.CancelableTask;

public interface AsyncTransform {
    CancelableTask apply(Object input) throws Exception;
}
