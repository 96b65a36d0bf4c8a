package stops;

import entities.Waypoint;

/**
 * The waypoint selected for a stop of the route, or null when the stop has none.
 */
public final class StopSelection {
    public final Waypoint waypoint;

    public StopSelection(Waypoint waypoint) {
        this.waypoint = waypoint;
    }
}
