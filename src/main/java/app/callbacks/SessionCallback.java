package app.callbacks;

import app.session.SessionInfo;

import java.util.function.Supplier;

/**
 * A text of the session, read when it is shown; kind 0 is the text shown while a screen waits for
 * the server.
 */
public final class SessionCallback implements Supplier<String> {
    public final SessionInfo session;
    public final int kind;

    public SessionCallback(SessionInfo session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            default:
                return session.loadingText();
        }
    }
}
