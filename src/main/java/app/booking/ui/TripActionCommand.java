/*
 * Trip action commands: use or change coupon, details, share, cancel trip.
 */
package app.booking.ui;

public enum TripActionCommand {
    USE_COUPON,
    CHANGE_COUPON,
    SHOW_TRIP_DETAILS,
    SHARE_ORDER,
    CANCEL_TRIP,
}
