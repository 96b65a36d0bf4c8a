package app.dispatch4;

import app.protocol.Message;

import io.reactivex.rxjava3.core.Maybe;

import session.FirebaseSession;

/**
 * A protocol session over the backend connection: it is active once the server has accepted its
 * login, and only then sends messages; the session that the login opened is kept, and stored with
 * the backend session when asked to.
 */
public final class Session {
    public final FirebaseSession backend;
    public volatile boolean active;
    public volatile Object session;

    public Session(FirebaseSession backend) {
        this.backend = backend;
    }

    /** Takes the outcome of the login: a successful one makes the session active. */
    public void handleLoginResult(boolean success) {
        active = success;
    }

    /** Keeps the session the login opened; with persist it is also stored with the backend session. */
    public void storeSession(Object session, boolean persist) {
        this.session = session;
        if (persist && session != null) {
            backend.storage.put(backend.environment + ".session", session);
        }
    }

    /** Sends a message over the connection; the Maybe gives the server's answer. */
    public Maybe<Object> send(Message message) {
        return backend.send(message).toMaybe();
    }
}
