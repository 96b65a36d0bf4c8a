package app.util;

import app.domain.ResultItem;
import app.model.Coordinates;

/** Conversions between the map points of the route screens. */
public final class RouteUtils {
    private RouteUtils() {
    }

    /** The point as a lookup point, with the same latitude and longitude. */
    public static ResultItem toResultItem(Coordinates point) {
        return new ResultItem(point.latitude, point.longitude);
    }
}
