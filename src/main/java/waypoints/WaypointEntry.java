package waypoints;

import io.reactivex.rxjava3.core.Maybe;

import model.WaypointAddress;

/**
 * A point of the route in a {@link WaypointList}: its address as known now, and the lookup that
 * gives the full place (completes at once for a place known already).
 */
public final class WaypointEntry {
    public final WaypointList list;
    public final WaypointAddress address;
    public final Maybe place;

    public WaypointEntry(WaypointList list, WaypointAddress address, Maybe place) {
        this.list = list;
        this.address = address;
        this.place = place;
    }

    /** The point's address as the route shows it now. */
    public WaypointAddress toRouteItem() {
        return address;
    }
}
