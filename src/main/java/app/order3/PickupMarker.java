package app.order3;

import app.marker.MapMarker;
import app.marker.MarkerIcon;
import app.marker.MarkerMap;

/**
 * The marker the order screen shows at the pickup while the passenger picks it on the map; it
 * keeps the map it stands on, so that it can take itself off.
 */
public final class PickupMarker extends MapMarker {
    /** The map the marker stands on; null while it is on none. */
    public MarkerMap map;

    public PickupMarker(MarkerIcon icon) {
        super(icon);
    }

    /** Takes the marker off its map (nothing when it is on none). */
    public void hide() {
        if (map != null) {
            removeFromMap(map);
            map = null;
        }
    }
}
