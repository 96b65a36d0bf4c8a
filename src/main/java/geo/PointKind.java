package geo;

/** Where a route point comes from: a found address, the user's location, or a point picked on the map. */
public enum PointKind {
    ADDRESS_POINT,
    LOCATION_POINT,
    MAP_POINT
}
