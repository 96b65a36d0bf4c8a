package markers;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker of one of the route's points on the trip map; its type names its look
 * ("PICKUP_WAYPOINT", "STOP_WAYPOINT", "STOP_WAYPOINT_SINGLE", "DROPOFF_WAYPOINT").
 */
public final class WaypointMarker extends Marker {
    public final String type;
    public final int zIndex;

    public WaypointMarker(String type, LatLng position, int zIndex) {
        super(position);
        this.type = type;
        this.zIndex = zIndex;
    }
}
