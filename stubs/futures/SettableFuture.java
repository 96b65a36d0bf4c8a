// Stand-in for CameraX's futures (androidx.concurrent / CameraX's ListenableFuture helpers;
// CameraX is not served by the registry): a future that is completed by hand.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/** A future that its owner completes; it can also follow another future. */
public class SettableFuture<V> extends CompletableFuture<V> {
    /** Completes the future with the value; false when it was already complete. */
    public boolean set(V value) {
        return complete(value);
    }

    /** A future that ends as the stage ends: with its value (as this future's type) or error. */
    @SuppressWarnings("unchecked")
    public static <V> SettableFuture<V> wrap(CompletionStage<?> stage) {
        SettableFuture<V> future = new SettableFuture<>();
        stage.whenComplete((value, error) -> {
            if (error != null) {
                future.completeExceptionally(error);
            } else {
                future.complete((V) value);
            }
        });
        return future;
    }
}
