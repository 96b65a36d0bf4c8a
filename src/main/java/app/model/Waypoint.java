package app.model;

import model.WaypointData;
import model.WaypointKind;

/**
 * A waypoint of the order's route: what kind of point it is, the location found for it (see
 * {@link WaypointData}) and the details the passenger added.
 */
public final class Waypoint extends WaypointData {
    public final WaypointKind kind;
    public WaypointDetails details;

    public Waypoint(WaypointKind kind) {
        this.kind = kind;
    }

    /** A copy that can be changed without touching this waypoint (its details copied too). */
    public Waypoint copy() {
        Waypoint copy = new Waypoint(kind);
        copy.location = location;
        copy.details = details == null ? null : details.copy();
        return copy;
    }
}
