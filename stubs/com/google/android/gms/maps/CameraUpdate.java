package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Google Maps SDK's CameraUpdate (made by {@link CameraUpdateFactory}): a move of
 * the map's camera to a point, at a new zoom level or at the one the camera has.
 */
public final class CameraUpdate {
    private final LatLng target;
    /** The new zoom level; NaN keeps the camera's. */
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** Where the camera looks after this update, from where it looks now. */
    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
