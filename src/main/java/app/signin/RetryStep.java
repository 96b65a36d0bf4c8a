package app.signin;

import app.dispatch.RetryPolicy;

/** A sign-in step that is tried again: its retry policy goes to the dispatcher of the next step. */
public abstract class RetryStep {
    /** Starts the next step with a retry policy. */
    public interface NextStepDispatcher {
        void dispatch(RetryPolicy policy);
    }

    public final NextStepDispatcher nextStepDispatcher;

    protected RetryStep(NextStepDispatcher nextStepDispatcher) {
        this.nextStepDispatcher = nextStepDispatcher;
    }

    /** When the step may be tried again, as it stands now. */
    public abstract RetryPolicy getRetryPolicy();
}
