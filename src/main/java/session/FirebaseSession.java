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
}
