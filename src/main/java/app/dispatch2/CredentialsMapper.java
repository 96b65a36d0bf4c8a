package app.dispatch2;

import app.signin.LoginPresenter;

import auth.VerificationAttempt;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the server's answer to a sign-in code request, by kind. 20: the answer is the attempt to
 * send the code to the number; it is kept as the presenter's pending credentials for that number,
 * so that a later request for the same number reuses it.
 */
public final class CredentialsMapper implements Function<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CredentialsMapper(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20: {
                LoginPresenter presenter = (LoginPresenter) owner;
                VerificationAttempt attempt = (VerificationAttempt) value;
                presenter.pendingCredentials = attempt;
                presenter.pendingCode = (String) argument;
                return attempt;
            }
            default:
                throw new IllegalStateException("CredentialsMapper kind " + kind);
        }
    }
}
