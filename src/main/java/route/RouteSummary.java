package route;

import java.util.ArrayList;

/** The points of an order's route as the order screen shows them (where each is on the map), the pickup first. */
public class RouteSummary {
    public final ArrayList<RoutePoint> points = new ArrayList<>();

    /** The point at index (0 the pickup); null when the route has no point there (a new order has none yet). */
    public RoutePoint getPoint(int index) {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }
}
