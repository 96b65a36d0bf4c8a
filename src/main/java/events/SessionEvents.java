package events;

/**
 * The sessions' side of the app's event streams: remote is the backend component whose session
 * tells the changes of the user's sessions.
 */
public final class SessionEvents {
    public final Object remote;

    public SessionEvents(Object remote) {
        this.remote = remote;
    }
}
