package app.route;

import app.model.Waypoint;

/** One place of the order's route: the waypoint chosen for it (null while none is). */
public final class WaypointSlot {
    public final Waypoint waypoint;

    public WaypointSlot(Waypoint waypoint) {
        this.waypoint = waypoint;
    }
}
