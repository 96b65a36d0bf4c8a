package app.sorting;

import geo.GeoPoint;

import java.util.Comparator;

/**
 * Orders points by their distance from an origin, by kind: 1 geo.GeoPoint items, the nearest
 * first (the candidate stop points of the ride order screen, from its pickup).
 */
public final class DistanceComparator implements Comparator<Object> {
    public final GeoPoint origin;
    public final int kind;

    public DistanceComparator(GeoPoint origin, int kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return Double.compare(distance((GeoPoint) first), distance((GeoPoint) second));
            default:
                throw new IllegalStateException("DistanceComparator kind " + kind);
        }
    }

    /** The squared distance in degrees of latitude (longitude scaled at the origin): enough to tell which point is nearer. */
    private double distance(GeoPoint point) {
        double dLat = point.latitude - origin.latitude;
        double dLon = (point.longitude - origin.longitude) * Math.cos(Math.toRadians(origin.latitude));
        return dLat * dLat + dLon * dLon;
    }
}
