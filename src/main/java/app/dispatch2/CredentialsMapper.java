package app.dispatch2;

import app.signin.LoginPresenter;

import auth.VerificationAttempt;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the server's answer to a sign-in code request, by kind. 20: the answer gives the ways the
 * code can reach the number (an api.ContactChannelsMessage); they become the attempts to send it,
 * the first way first and each next one as the fallback of the one before, sent by the sign-in's
 * backend session; the first attempt is kept as the presenter's pending credentials for that
 * number, so that a later request for the same number reuses it.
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
                VerificationAttempt attempt = attempts(presenter, (api.ContactChannelsMessage) value);
                presenter.pendingCredentials = attempt;
                presenter.pendingCode = (String) argument;
                return attempt;
            }
            default:
                throw new IllegalStateException("CredentialsMapper kind " + kind);
        }
    }

    /** The attempts over the answer's channels, the first one first (each next one its fallback). */
    private static VerificationAttempt attempts(LoginPresenter presenter, api.ContactChannelsMessage answer) {
        String address = answer.address;
        api.ContactType type = address != null && address.contains("@") ? api.ContactType.EMAIL : api.ContactType.PHONE;
        session.FirebaseSession backend = presenter.processor.session.backend;
        VerificationAttempt attempt = null;
        for (int i = answer.channels.size() - 1; i >= 0; i--) {
            attempt = new VerificationAttempt(new app.signin.ContactTarget(type, address), answer.channels.get(i), backend::sendCode, attempt);
        }
        if (attempt == null) {
            throw new IllegalStateException("No way to send a sign-in code to " + address);
        }
        return attempt;
    }
}
