package model;

import app.domain.ResultItem;

import java.util.Objects;

/**
 * A stop of a trip or of an order's route, as a checkout row and the trip details show it: the
 * address text and the point it stands at (domain.Stop, which the details read, was this class).
 */
public final class Stop {
    public final String address;
    public final ResultItem point;
    /** Where and when the vehicle arrived at it, once it got there (null before). */
    public ResultItem arrival;

    public Stop(String address, ResultItem point) {
        this.address = address;
        this.point = point;
    }

    /** The point as map coordinates; null without a point. */
    public GeoPoint getLocation() {
        return point == null ? null : new GeoPoint(point.latitude, point.longitude);
    }

    /** Same address text at the same coordinates. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Stop)) {
            return false;
        }
        Stop that = (Stop) o;
        return Objects.equals(address, that.address) && samePoint(point, that.point);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, point == null ? null : point.latitude, point == null ? null : point.longitude);
    }

    private static boolean samePoint(ResultItem a, ResultItem b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }
}
