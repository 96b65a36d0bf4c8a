package network;

import java.util.concurrent.Executor;

/**
 * Watches the network for a connection: its callback is registered with the system while the
 * connection needs it, and its tasks run on its executor.
 */
public final class NetworkWatcher {
    /** The registered network callback; owner is the connection it watches for. */
    public interface Callback {
        Object getOwner();

        /** Puts the callback on the system's list. */
        void register();

        /** Takes the callback off the system's list. */
        void unregister();
    }

    private final Executor executor;
    /** The registered callback; null when none is. */
    public Callback callback;
    /** The task that will unregister the callback; null when none is queued. */
    public Runnable pendingTask;

    public NetworkWatcher(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the watcher's executor. */
    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
