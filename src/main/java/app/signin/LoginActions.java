package app.signin;

import app.handlers.VerificationCallbacks;

import io.reactivex.rxjava3.functions.Action;

/**
 * The ends of a code request of the verification callbacks: kind 0 (the request ended without a
 * code to enter) reports a request that went through, kind 1 (the request ended in any way) tells
 * that no code is being sent any more.
 */
public final class LoginActions implements Action {
    public final VerificationCallbacks owner;
    public final int kind;

    public LoginActions(VerificationCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> owner.onVerificationResult(0);
            default -> owner.onCodeSendingChanged(false);
        }
    }
}
