package model;

/** How a waypoint's point was set: from a found address, or picked on the map. */
public enum WaypointType {
    ADDRESS_POINT,
    POINT_ON_MAP
}
