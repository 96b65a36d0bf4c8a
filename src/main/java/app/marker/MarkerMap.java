package app.marker;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import mapmodel.MarkerHandle;

/**
 * The app's markers on one Google map: which handle belongs to which marker, the visible markers
 * waiting to be revealed once the map is ready, and the selected marker.
 */
public final class MarkerMap {
    public final GoogleMap mapDelegate;
    public boolean ready;
    public final LinkedHashSet<MarkerBase> pendingMarkers = new LinkedHashSet<>();
    public MarkerBase selectedMarker;
    public final HashMap<MarkerHandle, MarkerBase> markersByDelegate = new HashMap<>();

    public MarkerMap(GoogleMap mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    /** The handle this map holds for the marker, or null when the marker is not on this map. */
    public MarkerHandle findMarker(MarkerBase marker) {
        for (Map.Entry<MarkerHandle, MarkerBase> entry : markersByDelegate.entrySet()) {
            if (entry.getValue() == marker) {
                return entry.getKey();
            }
        }
        return null;
    }
}
