package app.tracing;

import app.recaptcha2.TraceHandle;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action run when traced work ends, selected by kind. Kind 25: the work's trace is stopped, so its
 * duration covers the work.
 */
public final class TraceStopAction implements Action {
    public final TraceHandle trace;
    public final int kind;

    public TraceStopAction(TraceHandle trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
                this.trace.stop();
                return;
            default:
                throw new IllegalArgumentException("TraceStopAction kind " + this.kind);
        }
    }
}
