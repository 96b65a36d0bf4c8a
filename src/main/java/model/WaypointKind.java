package model;

/**
 * How a point of the route was given.
 */
public enum WaypointKind {
    /** A point chosen from an address (a search hit or a place). */
    ADDRESS_POINT,
    /** A point given as a location: picked on the map or the device's own. */
    LOCATION,
}
