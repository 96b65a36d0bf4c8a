package model;

/**
 * How a point of the route was given.
 */
public enum WaypointKind {
    /** A point chosen from an address (a search hit or a place). */
    ADDRESS_POINT,
}
