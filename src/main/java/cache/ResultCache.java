package cache;

import app.domain.ResultItem;

import markers.MarkerHolder;

/**
 * The location the passenger picked on the map while it is recent (null when none is), whether one
 * is shown, and the holder of the marker that shows it.
 */
public final class ResultCache {
    public ResultItem item;
    public boolean active;
    public MarkerHolder markerHolder;

    /** Keeps the location (null forgets it). */
    public void store(ResultItem item) {
        this.item = item;
    }
}
