package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import mapdelegate.MarkerDelegateProxy;

/**
 * Stand-in for the Google Maps SDK's Marker (the code uses it under this name): a marker on the
 * map, whose calls go to its delegate.
 */
public final class MarkerHandle {
    public final Object delegate;

    public MarkerHandle(MarkerDelegateProxy delegate) {
        this.delegate = delegate;
    }

    public void setPosition(LatLng position) {
        ((MarkerDelegateProxy) delegate).position = position;
    }

    public void setDraggable(boolean draggable) {
        ((MarkerDelegateProxy) delegate).draggable = draggable;
    }

    public void setZIndex(float zIndex) {
        ((MarkerDelegateProxy) delegate).zIndex = zIndex;
    }
}
