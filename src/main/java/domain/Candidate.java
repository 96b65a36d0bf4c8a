package domain;

import model.SyncPayload;

/**
 * A saved item as last synced with the backend: its id and the value the backend holds.
 */
public final class Candidate {
    public final String id;
    public final String syncedValue;

    public Candidate(String id, String syncedValue) {
        this.id = id;
        this.syncedValue = syncedValue;
    }

    /** A separate item with the same id and synced value, to change without touching this one. */
    public Candidate copy() {
        return new Candidate(id, syncedValue);
    }

    /** The request that saves this item; the caller sets the value to send. */
    public SyncPayload toPayload() {
        return new SyncPayload(id, syncedValue);
    }
}
