/*
 * Stops screen commands: show stops, swipe demo, allow add, undeletable point.
 */
package app.booking.ui;

public enum StopsScreenCommand {
    SHOW_STOPS,
    SHOW_STOPS_SWIPE_DEMO,
    ALLOW_ADD,
    NOTIFY_CANT_DELETE_POINT,
}
