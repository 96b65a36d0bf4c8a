package model;

import app.domain.ResultItem;

/**
 * One stop of a route as the route editor keeps it: how its point was set, the point itself and
 * the address found for it (null while none is known).
 */
public final class Waypoint {
    public WaypointType type;
    public ResultItem point;
    public GeoAddress address;

    public Waypoint(WaypointType type, ResultItem point, GeoAddress address) {
        this.type = type;
        this.point = point;
        this.address = address;
    }
}
