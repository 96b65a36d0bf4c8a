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
    /** The details the passenger added (entrance, comment); null for none. */
    public app.model.WaypointDetails details;
    /** The location of the point (set for a point given by position); null when not known. */
    public geo.Location location;
    /** The name shown for the point, and the line under it. */
    public String name;
    public String subtitle;
    /** The id of the signed-in user who set the point (an address point); null when not told. */
    public String userId;

    /** A waypoint of the given kind whose point and address are not known yet. */
    public Waypoint(WaypointType type) {
        this.type = type;
    }

    public Waypoint(WaypointType type, ResultItem point, GeoAddress address) {
        this.type = type;
        this.point = point;
        this.address = address;
    }
}
