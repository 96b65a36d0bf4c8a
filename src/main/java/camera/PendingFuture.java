package camera;

import java.util.concurrent.Future;

/**
 * Sends requests one at a time: a request made while one is scheduled waits as the pending one
 * and goes out once the scheduled one has run (the latest request replaces an earlier waiting
 * one).
 */
public abstract class PendingFuture {
    public final Object lock = new Object();
    /** The request's run that is scheduled; null when none is. */
    public Future<?> scheduledTask;
    /** The request that waits for the scheduled run to end; null when none waits. */
    public Object pendingRequest;

    /** Sends the request. */
    public abstract void submit(Object request);
}
