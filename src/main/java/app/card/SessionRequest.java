package app.card;

/** A request made within one backend session, by the session's id. */
public final class SessionRequest {
    public final String sessionId;

    public SessionRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
