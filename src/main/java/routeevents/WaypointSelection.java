package routeevents;

import results.PlaceResult;

/**
 * A place picked from the list of the route edit screen: the result, where it stood in the list
 * (its position and section), and the text to show in the field.
 */
public final class WaypointSelection {
    public final PlaceResult result;
    public final int position;
    public final String section;
    public final String displayText;

    public WaypointSelection(PlaceResult result, int position, String section, String displayText) {
        this.result = result;
        this.position = position;
        this.section = section;
        this.displayText = displayText;
    }
}
