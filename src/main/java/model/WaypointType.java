package model;

/** How a waypoint's point was set: from a found address, picked on the map, or the device's location. */
public enum WaypointType {
    ADDRESS_POINT,
    POINT_ON_MAP,
    LOCATION
}
