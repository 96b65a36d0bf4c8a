package geo;

/** A point of an order's route as the map draws it: where it is and the place's name. */
public final class RoutePoint {
    public GeoPoint point;
    public String name;
}
