package app.coroutines.restricted;

import app.coroutine2.Continuation2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of a compiled suspend function's state machine: {@link #resumeWith} runs the next step with
 * the awaited result and, once the step finishes without suspending, resumes the caller's
 * continuation with its outcome.
 */
public abstract class ContinuationBase implements Continuation2 {
    /** The continuation that receives this call's outcome; null for a top-level call. */
    public final Continuation2 completion;

    protected ContinuationBase(Continuation2 completion) {
        this.completion = completion;
    }

    /** Runs the state machine from its saved label; returns the outcome or the suspended marker. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
