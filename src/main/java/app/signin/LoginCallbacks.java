package app.signin;

import app.failures.ErrorKinds;
import app.handlers.VerificationCallbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The steps of a code request of the verification callbacks: kinds 0 and 1 tell that a code is
 * being sent (when the request's target is known and when the request is subscribed to), kind 2
 * reports a failed request to the screen by its error kind, kind 3 logs it.
 */
public final class LoginCallbacks implements Consumer {
    public final VerificationCallbacks owner;
    public final int kind;

    public LoginCallbacks(VerificationCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0, 1 -> owner.onCodeSendingChanged(true);
            case 2 -> owner.onVerificationResult(ErrorKinds.kindOf((Throwable) value) + 1);
            default -> owner.owner.logger.warning("Error on code request", (Throwable) value);
        }
    }
}
