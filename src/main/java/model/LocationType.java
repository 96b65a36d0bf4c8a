package model;

/** How the place of a waypoint was given. */
public enum LocationType {
    /** A place chosen from an address (a search hit or a saved place). */
    ADDRESS_POINT,
    /** A point picked on the map. */
    POINT_ON_MAP,
    /** The device's own location. */
    LOCATION
}
