// Stand-in for CameraX's Futures.immediateFuture (androidx.camera.core.impl.utils.futures; CameraX
// is not served by the registry).
package futures;

import app.task.CancelableTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that has already ended with the value. */
    public static CancelableTask immediate(Object value) {
        ImmediateTask task = new ImmediateTask();
        task.complete(value);
        return task;
    }

    static final class ImmediateTask extends CompletableFuture<Object> implements CancelableTask {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }
    }
}
