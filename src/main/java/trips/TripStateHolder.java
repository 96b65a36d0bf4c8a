package trips;

import model.PlaceRef;

/**
 * A saved place of the passenger (app.dispatch9.SavedPlacesManager keeps them; the places history
 * that the places screen lists): its id, the place, whether it was made on this device (important:
 * the made ones are capped at 24), its rank among the places (importance: the position the passenger
 * moved it to, 1 first, 0 while never moved), when it was last used and, for places the server
 * knows, the server's id.
 */
public final class TripStateHolder {
    public final int id;
    public final PlaceRef place;
    public final boolean important;
    public int importance;
    public long timestamp;
    public final String remoteId;

    public TripStateHolder(int id, PlaceRef place, boolean important, int importance) {
        this(id, place, important, importance, 0L, null);
    }

    /** A place made on this device. */
    public TripStateHolder(int id, PlaceRef place, long timestamp, boolean important) {
        this(id, place, important, 0, timestamp, null);
    }

    /** A place that the server holds under remoteId. */
    public TripStateHolder(int id, PlaceRef place, String remoteId, long timestamp) {
        this(id, place, false, 0, timestamp, remoteId);
    }

    /**
     * A place saved from the edit-place screen (app.payment.StopEditPresenter): the stop's point as
     * the place, known by the name the passenger gave it (the name the places list shows).
     */
    public TripStateHolder(int id, app.model.Stop stop, String name, long timestamp) {
        this(id, new PlaceRef(name), timestamp, true);
        this.place.coordinates = stop.place == null ? null : stop.place.point;
        this.place.details = stop.place == null ? null : stop.place.details;
    }

    public TripStateHolder(int id, PlaceRef place, boolean important, int importance, long timestamp, String remoteId) {
        this.id = id;
        this.place = place;
        this.important = important;
        this.importance = importance;
        this.timestamp = timestamp;
        this.remoteId = remoteId;
    }
}
