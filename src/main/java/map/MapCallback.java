package map;

import com.google.android.gms.maps.GoogleMap;

/** Called with the map once a map fragment's map is ready. */
public interface MapCallback {
    void onMapReady(GoogleMap map);
}
