package app.marker;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker the app keeps on a map: its position, visibility, drag and z-index state, and how a
 * subclass pushes that state to a MarkerMap.
 */
public abstract class MarkerBase {
    public LatLng position;
    public boolean visible = true;
    public boolean draggable;
    /** True while the user drags the marker; the map then owns its position. */
    public boolean dragging;
    public int zIndex;

    public abstract void addToMap(MarkerMap markerMap);

    public abstract void removeFromMap(MarkerMap markerMap);

    public abstract void setPosition(MarkerMap markerMap, LatLng latLng);

    public abstract void setDraggable(boolean draggable);

    public abstract void setZIndex(int zIndex);

    /** Shows or hides the marker; the map reads the flag when the marker is (re)added. */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
