package app.waypoints;

/** The screen that edits an order's pickup and destination: two address inputs and a list. */
public interface EditWaypointsView {
}
