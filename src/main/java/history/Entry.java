package history;

import model.PlaceRef;

/**
 * One entry of the places history: a local id, the place, when it was last used and, for entries
 * that the server knows, the server's id. Entries made on this device are marked local; position
 * is the place the passenger moved the entry to in the list (1 first, 0 while never moved).
 * The same thing as trips.TripStateHolder (local is its important, position its importance), which
 * SavedPlacesManager keeps: the places history's callers use that one.
 */
public final class Entry {
    public final int id;
    public final PlaceRef place;
    public final String remoteId;
    public final boolean local;
    public long timestamp;
    public int position;

    /** An entry made on this device. */
    public Entry(int id, PlaceRef place, long timestamp, boolean local) {
        this.id = id;
        this.place = place;
        this.timestamp = timestamp;
        this.local = local;
        this.remoteId = null;
    }

    /**
     * A place saved from the edit-place screen (app.payment.StopEditPresenter): the stop's point as
     * the place, known by the name the passenger gave it (the name the places list shows).
     */
    public Entry(int id, app.model.Stop stop, String name, long timestamp) {
        this(id, new PlaceRef(name), timestamp, true);
        this.place.coordinates = stop.place == null ? null : stop.place.point;
    }

    /** An entry that the server holds under remoteId. */
    public Entry(int id, PlaceRef place, String remoteId, long timestamp) {
        this.id = id;
        this.place = place;
        this.remoteId = remoteId;
        this.timestamp = timestamp;
        this.local = false;
    }
}
