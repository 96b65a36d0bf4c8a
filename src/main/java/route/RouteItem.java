package route;

import geo.GeoPoint;
import geo.PointKind;

/**
 * A point of the route as shown in the waypoints list: an optional name (a saved place), where
 * the point comes from, and its point.
 */
public class RouteItem {
    public String name;
    public PointKind kind;
    public GeoPoint point;
}
