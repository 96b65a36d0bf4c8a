// Stand-in for CameraX's Futures helpers (androidx.camera.core.impl.utils.futures; CameraX is not
// served by the registry): chaining a function after a future, and callbacks on its end.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Chains and callbacks on futures. */
public final class Futures {
    /** Told how a future ended. */
    public interface Callback<V> {
        void onSuccess(V value);

        void onFailure(Throwable error);
    }

    private Futures() {
    }

    /**
     * The future of the function applied to the input's value, on the executor; an error of the
     * input or of the function ends it with that error, and cancelling it cancels the input.
     */
    public static <I, O> SettableFuture<O> transform(CompletableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        SettableFuture<O> output = new SettableFuture<>();
        input.whenCompleteAsync((value, error) -> {
            if (error != null) {
                output.completeExceptionally(unwrap(error));
                return;
            }
            try {
                output.complete(function.apply(value));
            } catch (RuntimeException e) {
                output.completeExceptionally(e);
            }
        }, executor);
        output.whenComplete((value, error) -> {
            if (output.isCancelled()) {
                input.cancel(false);
            }
        });
        return output;
    }

    /** Tells the callback, on the executor, how the future ended. */
    public static <V> void addCallback(CompletableFuture<V> future, Callback<? super V> callback,
            Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error != null) {
                callback.onFailure(unwrap(error));
            } else {
                callback.onSuccess(value);
            }
        }, executor);
    }

    private static Throwable unwrap(Throwable error) {
        if (error instanceof CompletionException && error.getCause() != null
                && !(error instanceof CancellationException)) {
            return error.getCause();
        }
        return error;
    }
}
