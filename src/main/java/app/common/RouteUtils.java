package app.common;

import app.domain.ResultItem;

/**
 * Geometry over located results.
 */
public final class RouteUtils {
    /** Mean radius of the Earth in metres. */
    public static final double EARTH_RADIUS_M = 6371000.0;

    /** Read by callers before they use this class, so that it is set up first. */
    public static int initMarker;

    private RouteUtils() {
    }

    /**
     * Great-circle distance in metres between the two results' points (haversine formula).
     */
    public static float distance(ResultItem a, ResultItem b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }

    /** The located result at the location, or null without one. */
    public static ResultItem fromLocation(app.model.GeoLocation location) {
        return location == null ? null : new ResultItem(location.latitude, location.longitude);
    }

    /** The point of the waypoint's location, or null when it has none. */
    public static model.GeoPoint toGeoPoint(model.WaypointData waypoint) {
        if (waypoint == null || waypoint.location == null) {
            return null;
        }
        return new model.GeoPoint(waypoint.location.latitude, waypoint.location.longitude);
    }
}
