package common;

import app.domain.ResultItem;

import model.GeoAddress;

/** Makes and copies the points of waypoints. */
public final class PointUtils {
    private PointUtils() {
    }

    /** The point of a found address, as far off as the accuracy (in metres) says. */
    public static ResultItem fromAddress(GeoAddress address, float accuracy) {
        ResultItem point = new ResultItem(address.location.latitude, address.location.longitude);
        point.accuracy = accuracy;
        return point;
    }

    /**
     * Carries what the old point knew (when it was found, how far off it is) over to the new one:
     * only what the new point does not know yet, or all of it when overwrite is set.
     */
    public static void copyPoint(ResultItem from, ResultItem to, boolean overwrite) {
        if (from == null || to == null || from == to) {
            return;
        }
        if (overwrite || to.timestamp == 0L) {
            to.timestamp = from.timestamp;
        }
        if (overwrite || to.accuracy == 0f) {
            to.accuracy = from.accuracy;
        }
    }
}
