package helpers;

import com.google.android.gms.maps.model.LatLng;

import model.GeoPoint;

/** Turns the app's points into the map's points. */
public final class GeoMapper {
    private GeoMapper() {
    }

    /** The map's point for the given point; null for null. */
    public static LatLng toMapPoint(GeoPoint point) {
        return point != null ? new LatLng(point.latitude, point.longitude) : null;
    }
}
