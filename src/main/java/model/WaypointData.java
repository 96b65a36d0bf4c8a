package model;

/**
 * A waypoint being chosen for the route; location stays null until one has been found for it.
 */
public class WaypointData {

    /** The location found for this waypoint, or null while there is none. */
    public LocationInfo location;
}
