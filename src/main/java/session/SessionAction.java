package session;

import io.reactivex.rxjava3.functions.Action;

/**
 * What the sign-in session does when a sign-in ends, by kind:
 * 6 the sign-in's source has ended, so a sign-in that waited for the session to become ready is
 * no longer held by it;
 * 7 the session's own subscription to the sign-in has ended, so no sign-in is running any more
 * (the sign-in step reads the running one to tell whether it may go on).
 */
public final class SessionAction implements Action {
    public final AuthSession session;
    public final int kind;

    public SessionAction(AuthSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                session.pendingSignIn = null;
                return;
            case 7:
                session.signInDisposable = null;
                return;
            default:
                throw new IllegalStateException("SessionAction kind " + kind);
        }
    }
}
