package app.stops.model;

import app.model.Stop;

/** A saved stop: its id, the stop (its place), the contact name for it and when it was last written. */
public final class StopRecord {
    public final int id;
    public final Stop stop;
    public final String contactName;
    public final long updatedAt;

    public StopRecord(int id, Stop stop, String contactName, long updatedAt) {
        this.id = id;
        this.stop = stop;
        this.contactName = contactName;
        this.updatedAt = updatedAt;
    }
}
