package common;

import geo.GeoPoint;
import geo.Location;

/** Conversions between points and locations. */
public final class Locations {
    private Locations() {
    }

    /** The point's position with the given accuracy in metres. */
    public static Location toLocation(GeoPoint point, float accuracy) {
        return new Location(point.latitude, point.longitude, accuracy);
    }

    /** The position of a backend point (an address's location) with the given accuracy in metres. */
    public static Location toLocation(model.GeoPoint point, float accuracy) {
        return new Location(point.latitude, point.longitude, accuracy);
    }
}
