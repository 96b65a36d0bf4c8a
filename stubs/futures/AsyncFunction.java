// Stand-in for CameraX's AsyncFunction (androidx.camera.core.impl.utils.futures; CameraX is not
// served by the registry): a step of a future chain that answers with a future of its own.
package futures;

import java.util.concurrent.CompletableFuture;

/** Turns the input into the future of the next step. */
public interface AsyncFunction<I, O> {
    CompletableFuture<O> apply(I input) throws Exception;
}
