package geo;

/** A point of an order's route as the map draws it: where it is and the place's name, with what it was chosen as. */
public final class RoutePoint {
    public GeoPoint point;
    public String name;
    /** The route item that the point was chosen as, the location it stands on and the place's details; null where not known. */
    public Object route;
    public Location location;
    public Object details;

    /** Where the point is. */
    public GeoPoint position() {
        return point;
    }
}
