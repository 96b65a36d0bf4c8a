package route;

import geo.GeoPoint;
import geo.Location;

/**
 * A point of an order's route as the order screen shows it (see {@link RouteItem}), with what it
 * was chosen as: the route item it came from, the location it stands on and the place's details;
 * null where not known.
 */
public class RoutePoint extends RouteItem {
    public Object route;
    public Location location;
    public Object details;

    /** Where the point is. */
    public GeoPoint position() {
        return point;
    }
}
