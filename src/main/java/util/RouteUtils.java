package util;

import app.domain.ResultItem;

import model.GeoPoint;

/** Conversions between the route's location types. */
public final class RouteUtils {
    private RouteUtils() {}

    /** The point that a located result stands for. */
    public static GeoPoint convert(ResultItem result) {
        return new GeoPoint(result.latitude, result.longitude);
    }
}
