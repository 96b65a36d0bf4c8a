/*
 * Waypoint screen commands: type, display, availability, point state, confirm, location services.
 */
package app.booking.ui;

public enum WaypointScreenCommand {
    SET_WAYPOINT_TYPE,
    SHOW_WAYPOINT,
    SHOW_SERVICE_AVAILABILITY,
    SET_POINT_STATE,
    ENABLE_CONFIRM,
    REQUEST_LOCATION_SERVICES,
}
