package placeformat;

import places.SavedPlace;

/**
 * The label a saved place is shown under: its name without surrounding blanks (null when it has
 * none).
 */
public final class PlaceLabelFormatter {
    public String format(SavedPlace place) {
        return place.name == null ? null : place.name.trim();
    }
}
