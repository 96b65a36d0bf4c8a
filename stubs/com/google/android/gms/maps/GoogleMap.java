package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import mapdelegate.MarkerDelegateProxy;
import mapmodel.MarkerHandle;
import mapmodel.MarkerSpec;

/**
 * Stand-in for the Google Maps SDK's GoogleMap: keeps the markers added to it, each drawn from the
 * options it was added with, until they are removed.
 */
public final class GoogleMap {
    /** The markers now on the map, in the order they were added. */
    public final List<MarkerHandle> markers = new ArrayList<>();

    /** The padding set on the map's edges, in pixels: left, top, right, bottom. */
    public final int[] padding = new int[4];

    /** Adds a marker built from the options and returns its handle. */
    public MarkerHandle addMarker(MarkerSpec options) {
        MarkerHandle marker = new MarkerHandle(new MarkerDelegateProxy(this, options));
        markers.add(marker);
        return marker;
    }

    /**
     * Sets the padding on the map's edges; the map's centre and its controls keep clear of it.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }
}
