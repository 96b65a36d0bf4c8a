package markers;

import app.marker.MarkerIcon;

import com.google.android.gms.maps.model.LatLng;

import helpers.GeoMapper;

import mapview.MapBinding;

import model.GeoPoint;

import text.Label;

/**
 * A marker of the trip map: where it stands, its icon and label, whether it is shown, and its
 * layer binding (null until the map has one).
 */
public class Marker {
    public LatLng position;
    public MarkerIcon icon;
    public Label label;
    public boolean visible;
    /** The marker's layer binding; null until the map has one. */
    public MapBinding handle;

    public Marker() {
    }

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setPosition(GeoPoint point) {
        this.position = GeoMapper.toMapPoint(point);
    }

    public void setIcon(MarkerIcon icon) {
        this.icon = icon;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    /** Takes the marker off the map. */
    public void remove() {
        visible = false;
    }
}
