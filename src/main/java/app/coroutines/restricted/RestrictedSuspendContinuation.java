/*
 * A continuation base whose context is always EmptyCoroutineContext, and which refuses to wrap a
 * continuation that runs under any other context.
 */
package app.coroutines.restricted;

import app.coroutine2.Continuation2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendContinuation extends ContinuationBase {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedSuspendContinuation(Continuation2 continuation) {
        super(continuation);
        // A null continuation is accepted. Otherwise its context must be the EmptyCoroutineContext
        // instance itself, checked by identity, or construction throws IllegalArgumentException.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
