package app.signin;

import app.dispatch.RetryPolicy;

/**
 * The verification code can be sent again from a given time on: until then the step counts down.
 */
public final class ResendCountdown extends RetryPolicy {
    /** When the resend becomes available, in the clock's milliseconds. */
    public final long resendAt;

    public ResendCountdown(Object step, long resendAt, int kind) {
        super(step, kind);
        this.resendAt = resendAt;
    }
}
