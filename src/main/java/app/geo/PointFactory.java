package app.geo;

import app.model.MapPoint;

/**
 * Makes the points a map is centred on.
 */
public final class PointFactory {
    private PointFactory() {
    }

    /** The middle of a route from origin to destination; the known end when one is missing, null when both are. */
    public static MapPoint create(MapPoint origin, MapPoint destination) {
        if (origin == null) {
            return destination;
        }
        if (destination == null) {
            return origin;
        }
        return new MapPoint((origin.latitude + destination.latitude) / 2, (origin.longitude + destination.longitude) / 2);
    }
}
