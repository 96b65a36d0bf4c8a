package utils;

import android.location.Location;

import app.domain.ResultItem;
import model.GeoAddress;
import model.GeoPoint;
import model.PlaceRef;
import model.Stop;
import models.ProfileEvent;

import java.util.Objects;

/**
 * Distances between map places, and conversions between the route's location types.
 */
public final class RouteUtils {
    private RouteUtils() {
    }

    /**
     * Writes the distance in meters between the two places into results[0], as
     * {@link Location#distanceBetween} does; results must hold at least one slot.
     */
    public static void distanceBetween(ProfileEvent from, ProfileEvent to, float[] results) {
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
    }

    /** Whether the two refer to the same place (the places service's id). */
    public static boolean matches(PlaceRef place, PlaceRef other) {
        return place != null && other != null && Objects.equals(place.id, other.id);
    }

    /** True when both stops are absent, or both name the same address at the same point. */
    public static boolean sameRoute(Stop a, Stop b) {
        return Objects.equals(a, b);
    }

    /** The point that a located result stands for. */
    public static GeoPoint convert(ResultItem result) {
        return new GeoPoint(result.latitude, result.longitude);
    }

    /** The point of a located result, without address parts; null for null. */
    public static geo.GeoPoint toGeoPoint(ResultItem result) {
        return result == null ? null : new geo.GeoPoint(result.latitude, result.longitude, null, null, null);
    }

    /** The point as a position with the given accuracy in metres. */
    public static geo.Location toPosition(geo.GeoPoint point, float accuracy) {
        return new geo.Location(point.latitude, point.longitude, accuracy);
    }

    /** True when both addresses are absent, or both have the same point and the same first line. */
    public static boolean sameAddress(GeoAddress a, GeoAddress b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && Objects.equals(a.location, b.location)
                && Objects.equals(a.addressLine, b.addressLine);
    }

    /** The route info of a picked location alone (no route yet). */
    public static entities.RouteInfo toRouteInfo(ResultItem result) {
        return new entities.RouteInfo(null, result);
    }
}
