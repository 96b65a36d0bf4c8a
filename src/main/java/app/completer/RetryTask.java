package app.completer;

import java.util.concurrent.CompletableFuture;

/** Completes a future once: with a result, or with a failure. */
public class RetryTask {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes the future with the result; false when it was already complete. */
    public boolean finish(Object result) {
        return future.complete(result);
    }

    /** Fails the future with the error; false when it was already complete. */
    public boolean wrapFailure(Throwable error) {
        return future.completeExceptionally(error);
    }
}
