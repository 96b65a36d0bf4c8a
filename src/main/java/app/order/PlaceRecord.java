package app.order;

import model.PlaceRef;

/**
 * A place of the passenger's history as the server keeps it: the server's id for the record (null
 * for a record without one), the place and when it was last used.
 */
public final class PlaceRecord {
    public final String id;
    public final PlaceRef place;
    public final long timestamp;

    public PlaceRecord(String id, PlaceRef place, long timestamp) {
        this.id = id;
        this.place = place;
        this.timestamp = timestamp;
    }
}
