package session;

/** Whether the user is signed in to the backend now. */
public final class SessionState {
    public volatile boolean loggedIn;
}
