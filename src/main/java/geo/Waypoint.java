package geo;

/** A point of a route as the map picker shows it: an optional name, its address text, kind, point and location. */
public final class Waypoint {
    public final String name;
    public final String address;
    public final PointKind kind;
    public final GeoPoint point;
    public final Location location;

    public Waypoint(String name, String address, PointKind kind, GeoPoint point, Location location) {
        this.name = name;
        this.address = address;
        this.kind = kind;
        this.point = point;
        this.location = location;
    }

    /** The located result the point was picked from, when known. */
    public app.domain.ResultItem result;
    /** The place's details (its name), when known. */
    public PlaceDetails details;
}
