package geo;

import app.domain.ResultItem;

import model.GeoPoint;

/**
 * Comparisons of geographic points.
 */
public final class RouteUtils {
    /** Coordinates closer than this many degrees (about 1 cm) count as the same place. */
    public static final double SAME_POINT_DEGREES = 1e-7;

    private RouteUtils() {
    }

    /**
     * True when both points are null, or both are set and their coordinates differ by less than
     * SAME_POINT_DEGREES in latitude and in longitude.
     */
    public static boolean isSame(GeoPoint a, GeoPoint b) {
        if (a == null || b == null) return a == b;
        return Math.abs(a.latitude - b.latitude) < SAME_POINT_DEGREES
                && Math.abs(a.longitude - b.longitude) < SAME_POINT_DEGREES;
    }

    /**
     * True when both results stand for the same place, as isSame compares points. Two missing
     * results match unless strict is set; a missing and a present one never match.
     */
    public static boolean sameResult(ResultItem a, ResultItem b, boolean strict) {
        if (a == null || b == null) return a == b && !strict;
        return Math.abs(a.latitude - b.latitude) < SAME_POINT_DEGREES
                && Math.abs(a.longitude - b.longitude) < SAME_POINT_DEGREES;
    }

    /** Whether the two points stand at the same place, as {@link #isSame} tells. */
    public static boolean isSameLocation(GeoPoint a, GeoPoint b) {
        return isSame(a, b);
    }

    /** Whether the two results are the same place (see {@link #sameResult}). */
    public static boolean areEqual(ResultItem a, ResultItem b, boolean strict) {
        return sameResult(a, b, strict);
    }

    /**
     * The map point of a location (no address parts yet); the accuracy limit is the largest
     * accuracy, in metres, that the location may have to be taken (0 takes any).
     */
    public static GeoPoint toPoint(Location location, float accuracyLimit) {
        if (accuracyLimit > 0 && location.accuracy > accuracyLimit) {
            return null;
        }
        return new GeoPoint(location.latitude, location.longitude);
    }

    /** The map point of a location fix (the order screen looks up its address). */
    public static GeoPoint toPoint(ResultItem location) {
        return new GeoPoint(location.latitude, location.longitude);
    }

    /** The map's point for an address: its location and title; null while its location is not known. */
    public static RoutePoint toPoint(model.WaypointAddress address) {
        if (address == null || address.location == null) {
            return null;
        }
        RoutePoint point = new RoutePoint();
        point.point = new geo.GeoPoint(address.location.latitude, address.location.longitude, null, null, null);
        point.name = address.title;
        return point;
    }
}
