package events;

/** What happens on the waypoint screen, in the order of WaypointPresenter's cases: leave without the point, select it, a location request's answer. */
public enum WaypointScreenEventType {
    EXIT,
    SELECT,
    LOCATION_RESULT
}
