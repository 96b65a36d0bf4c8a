package widgets;

import app.domain.ResultItem;
import geo.GeoUtils;

/** A map that a screen puts markers on and moves to show a box. */
public interface MapController {
    /** Puts the marker with the tag (PICKUP_LOCATION, FINAL_DROPOFF_LOCATION ...) at the point. */
    void addMarker(String tag, ResultItem point);

    /** Moves the map so that the box fills it. */
    void setBounds(GeoUtils.Bounds bounds);
}
