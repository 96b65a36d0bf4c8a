package app.signin;

import app.dispatch.RetryPolicy;

/**
 * The verification code can be sent again at once: the step offers the resend without a
 * countdown.
 */
public final class ResendAvailable extends RetryPolicy {

    public ResendAvailable(Object step, int kind) {
        super(step, kind);
    }
}
