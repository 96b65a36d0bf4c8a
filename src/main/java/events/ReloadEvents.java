package events;

/**
 * The reload side of the app's event streams: remote is the backend component whose session
 * signals when the stores must reload their data.
 */
public final class ReloadEvents {
    public final Object remote;

    public ReloadEvents(Object remote) {
        this.remote = remote;
    }
}
