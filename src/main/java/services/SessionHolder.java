package services;

import session.FirebaseSession;

/** Holds the app's session with the backend for the screens' graph. */
public final class SessionHolder {
    public final FirebaseSession session;

    public SessionHolder(FirebaseSession session) {
        this.session = session;
    }
}
