// Stand-in for CameraX's CallbackToFutureAdapter (androidx.concurrent; CameraX is not served by the
// registry): a future that a resolver completes from its callbacks.
package scheduling;

import futures.SettableFuture;

/** Futures completed by resolvers. */
public final class CameraTasks {
    /** Attaches the future's completion to callbacks; gives a tag that names what it waits for. */
    public interface Resolver {
        Object attach(SettableFuture<Object> completer);
    }

    private CameraTasks() {
    }

    /** A future that the resolver completes; a resolver that throws fails it at once. */
    public static SettableFuture<Object> submit(Resolver resolver) {
        SettableFuture<Object> completer = new SettableFuture<>();
        try {
            resolver.attach(completer);
        } catch (RuntimeException e) {
            completer.completeExceptionally(e);
        }
        return completer;
    }
}
