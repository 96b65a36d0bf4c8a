package entity;

import app.document.SyncDocument;

import domain.Candidate;

/**
 * The local state of one saved item: the synced record, the value edited here, and its flags. It
 * is pending upload while not deleted, enabled and its value differs from the synced one.
 */
public final class PendingChange implements SyncDocument {
    public final Candidate record;
    public String value;
    public boolean deleted;
    public boolean enabled = true;
    /** Set when the value was replaced by a newer one for the same record. */
    public boolean updated;
    /** Set while the local value is known to be out of date. */
    public boolean stale;

    /**
     * The change can be uploaded with the given value: there is one, and it is not known to be out
     * of date.
     */
    public boolean canSync(String value) {
        return value != null && !stale;
    }

    /** A fresh entry holds the synced value, so it is not pending until edited. */
    public PendingChange(Candidate record) {
        this.record = record;
        this.value = record.syncedValue;
    }
}
