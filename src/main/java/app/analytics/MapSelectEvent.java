package app.analytics;

import android.os.Bundle;

/**
 * Parameters of "Map_Select": the point-on-map screen closed, with a point selected or not, for
 * the waypoint at the index (0 the pickup, the others drop-offs).
 */
public final class MapSelectEvent implements AnalyticsEvent {
    public final boolean selected;
    public final int waypointIndex;

    public MapSelectEvent(boolean selected, int waypointIndex) {
        this.selected = selected;
        this.waypointIndex = waypointIndex;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("selected", String.valueOf(selected));
        bundle.putString("waypoint_index", String.valueOf(waypointIndex));
        return bundle;
    }
}
