package app.order;

import model.Waypoint;

import java.util.ArrayList;
import java.util.List;

/** The order as it is to be booked: its route's waypoints, the pickup first, and when it is for. */
public final class OrderPlan {
    public final List<Waypoint> waypoints = new ArrayList<>();
    /** When the ride is booked for (ms); zero or less for as soon as possible. */
    public long scheduledAt;

    /** The waypoint at index, or null when the route has none there. */
    public Waypoint getWaypoint(int index) {
        return index >= 0 && index < waypoints.size() ? waypoints.get(index) : null;
    }
}
