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

    /** The request that saves this item; the caller sets the value to send. */
    public SyncPayload toPayload() {
        return new SyncPayload(id, syncedValue);
    }
}
