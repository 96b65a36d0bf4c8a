package requests;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import protocol.ResponseMessage;

/**
 * A request that waits in the session's queue (flow.FlowController) to be sent, with the answer
 * that its sender waits for: answer gives it, fail ends it with an error. A released request is no
 * longer active.
 */
public final class PendingRequest extends tasks.TaskEntry {
    /** The requests not yet released, by their key (the request itself). */
    public static final java.util.Map<Object, PendingRequest> ACTIVE = new java.util.concurrent.ConcurrentHashMap<>();

    public final ResponseMessage request;
    public final MaybeSubject<Object> result = MaybeSubject.create();
    private boolean active = true;

    public PendingRequest(ResponseMessage request) {
        super(request);
        this.request = request;
        if (request != null) {
            ACTIVE.put(request, this);
        }
    }

    public boolean isActive() {
        return active && !isEnded();
    }

    /** An active request can still be taken out of the flow. */
    @Override
    public boolean isRemovable() {
        return isActive();
    }

    /** Releases the request and ends it with the signal's RequestError (code 1: cancelled). */
    @Override
    public void cancel(tasks.CancelSignal signal) {
        release();
        fail(new RequestError(signal.code));
    }

    /** Takes the request out of the flow: it is not sent any more. */
    public void release() {
        active = false;
        if (key != null) {
            ACTIVE.remove(key, this);
        }
    }

    /** The server's answer to the request; a request that has ended already keeps its end. */
    public void answer(Object answer) {
        if (!isEnded()) {
            result.onSuccess(answer);
        }
    }

    /** Ends the request with an error (a RequestError(1) when it was cancelled), unless it has ended. */
    public void fail(Throwable error) {
        if (!isEnded()) {
            result.onError(error);
        }
    }

    private boolean isEnded() {
        return result.hasValue() || result.hasThrowable() || result.hasComplete();
    }

    /** The answer, once the request is answered. */
    public Maybe<Object> whenAnswered() {
        return result;
    }
}
