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

    /**
     * The point as the map picker shows it for a waypoint screen's waypoint (model.WaypointData,
     * which app.payment.WaypointPresenter shows): no name or address text, its kind from how its
     * place was given, its point the result it was selected at, and its location.
     */
    public static Waypoint of(model.WaypointData data) {
        PointKind kind = data.type == model.LocationType.LOCATION ? PointKind.LOCATION_POINT
                : data.type == model.LocationType.ADDRESS_POINT ? PointKind.ADDRESS_POINT : PointKind.MAP_POINT;
        GeoPoint point = data.result == null ? null : new GeoPoint(data.result.latitude, data.result.longitude, null, null, null);
        Location location = data.location == null ? null : new Location(data.location.latitude, data.location.longitude, 0f);
        Waypoint waypoint = new Waypoint(null, null, kind, point, location);
        waypoint.result = data.result;
        return waypoint;
    }

    /** The located result the point was picked from, when known. */
    public app.domain.ResultItem result;
    /** The place's details (its name), when known. */
    public PlaceDetails details;
}
