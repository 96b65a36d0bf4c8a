package routeevents;

/**
 * The user's actions on the route edit screen. The field edits and focus changes reach the route
 * point states through the view's event stream; the presenter handles the others.
 */
public enum RouteEditEventType {
    BACK,
    SKIP,
    DELETE,
    PICKUP_VALUE_CHANGED,
    PICKUP_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED,
    CONFIRM,
    /** A place was picked from the list; the payload is a {@link WaypointSelection}. */
    WAYPOINT_SELECTED,
}
