/*
 * Trips list commands: show progress, show trips, and place a call.
 */
package app.booking.ui;

public enum TripsScreenCommand {
    SHOW_PROGRESS,
    SHOW_TRIPS,
    CALL,
}
