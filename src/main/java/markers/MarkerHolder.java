package markers;

/**
 * Holds the map marker (an app.marker.MarkerBase) that shows a picked location; null while the map
 * has none.
 */
public final class MarkerHolder {
    public Object marker;
}
