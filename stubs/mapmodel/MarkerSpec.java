package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import mapicon.IconDescriptor;

/**
 * Stand-in for the Google Maps SDK's MarkerOptions (the code uses it under this name): how a new
 * marker is drawn.
 */
public final class MarkerSpec {
    public LatLng position;
    public IconDescriptor icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public float zIndex;
}
