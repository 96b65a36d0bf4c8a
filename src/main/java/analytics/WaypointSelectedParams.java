package analytics;

import results.PlaceResultType;

/**
 * Parameters of the "Waypoint_Selected_From_List" event: the route point being edited, the kind of
 * the picked entry, and where the entry stood in the list.
 */
public final class WaypointSelectedParams {
    public final int waypointIndex;
    public final PlaceResultType resultType;
    public final int position;
    public final String section;

    public WaypointSelectedParams(int waypointIndex, PlaceResultType resultType, int position, String section) {
        this.waypointIndex = waypointIndex;
        this.resultType = resultType;
        this.position = position;
        this.section = section;
    }

    @Override
    public String toString() {
        return "{waypoint_index=" + waypointIndex + ", type=" + resultType + ", position=" + position
                + ", section=" + section + "}";
    }
}
