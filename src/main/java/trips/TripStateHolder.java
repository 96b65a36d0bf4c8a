package trips;

import model.WaypointAddress;

/**
 * A saved place of the passenger: its id, the address it points at, whether the passenger flagged
 * it as important, and its rank among the places (app.dispatch9.SavedPlacesManager keeps them).
 */
public final class TripStateHolder {
    public final int id;
    public final WaypointAddress place;
    public final boolean important;
    public int importance;

    public TripStateHolder(int id, WaypointAddress place, boolean important, int importance) {
        this.id = id;
        this.place = place;
        this.important = important;
        this.importance = importance;
    }
}
