package events;

/**
 * The saved items' side of the app's event streams: remote is the backend component whose session
 * sends the saved items, their updates and the answers to their saves.
 */
public final class SyncEvents {
    public final Object remote;

    public SyncEvents(Object remote) {
        this.remote = remote;
    }
}
