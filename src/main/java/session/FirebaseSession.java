package session;

import flow.FlowController;

import io.reactivex.rxjava3.core.Maybe;

import protocol.ResponseMessage;

/**
 * The signed-in session with the backend, and the texts it serves.
 */
public final class FirebaseSession {
    public final LabelSource labelSource;

    public FirebaseSession(LabelSource labelSource) {
        this.labelSource = labelSource;
    }

    /** The requests of this session that wait to be sent. */
    public final FlowController flowController = new FlowController();

    /** Queues a request to be sent; the Maybe gives the server's answer or the error that ended it. */
    public Maybe<Object> submit(ResponseMessage request) {
        return flowController.enqueue(request).answer();
    }
}
