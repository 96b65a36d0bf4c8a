/*
 * Four route point kinds: PLACE, PICKUP, STOP and DROPOFF.
 */
package app.booking.ui;

public enum RoutePointType {
    PLACE,
    PICKUP,
    STOP,
    DROPOFF,
}
