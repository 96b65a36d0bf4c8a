package session;

import flow.FlowController;

import io.reactivex.rxjava3.core.Maybe;

import protocol.ResponseMessage;

import requests.PendingRequest;

/**
 * The signed-in session with the backend, and the texts it serves.
 */
public final class FirebaseSession {
    public final LabelSource labelSource;

    /** The requests of this session that wait to be sent. */
    public final FlowController flowController = new FlowController();

    /**
     * Queues a request to be sent; the Maybe gives the server's answer or the error that ended it,
     * and the request leaves the queue once its answer is taken or no longer wanted.
     */
    public Maybe<Object> submit(ResponseMessage request) {
        PendingRequest pending = flowController.enqueue(request);
        return pending.whenAnswered().doFinally(() -> flowController.release(pending));
    }

    public FirebaseSession(LabelSource labelSource) {
        this.labelSource = labelSource;
    }

    /** What the session stores under a key, for this app run; keys start with the environment's name. */
    public final java.util.Map<String, Object> storage = new java.util.concurrent.ConcurrentHashMap<>();

    /** The backend environment that the stored data belongs to; empty until one is chosen. */
    public Object environment = "";

    /** Gets the errors of the session's background reads; they are logged. */
    public ErrorHandler errorHandler = error -> app.core2.TagLogger.forClass(FirebaseSession.class).error(error);

    /** The legacy global places of the environment, read from storage once. */
    public final cache.LazyValue globalPlaces = new cache.LazyValue(this);

    /** The value stored under key; null when there is none. */
    public Object read(String key) {
        return storage.get(key);
    }
}
