package flow;

import requests.PendingRequest;
import requests.RequestQueue;

import protocol.ResponseMessage;

/**
 * The flow of a session's requests: the queue of those waiting to be sent. Callers lock on the
 * controller while they change the queue.
 */
public final class FlowController {
    public final RequestQueue queue = new RequestQueue();
    /** The same queue, as the flow's task entries. */
    public final RequestQueue entries = queue;
    /** The entries that carry a value of their own (tasks.ValueTaskEntry), while they have it. */
    public final java.util.LinkedList pending = new java.util.LinkedList();

    /** Puts a request at the end of the queue and gives its pending entry. */
    public synchronized PendingRequest enqueue(ResponseMessage request) {
        PendingRequest pending = new PendingRequest(request);
        queue.add(pending);
        return pending;
    }

    /** Takes the request out of the flow, so that it is not sent. */
    public synchronized void release(PendingRequest pending) {
        queue.remove(pending);
        pending.release();
    }

    /** Wakes the callers that wait on the controller for its queue to change. */
    public synchronized void resume() {
        notifyAll();
    }
}
