package routeutil;

import route.Waypoint;

/**
 * Checks on route points.
 */
public final class WaypointUtils {
    private WaypointUtils() {
    }

    /** Whether the point is missing or has no address yet. */
    public static boolean isEmpty(Waypoint waypoint) {
        return waypoint == null || waypoint.address == null;
    }
}
