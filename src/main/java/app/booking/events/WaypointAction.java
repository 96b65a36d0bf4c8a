package app.booking.events;

/**
 * What happens on the point-on-map screen, in the order of WaypointPresenter2's cases: leave
 * without a point, select the point, the map settled on a new state.
 */
public enum WaypointAction {
    EXIT,
    SELECT,
    MAP_STATE_CHANGED
}
