/*
 * Two command constants: show the coupon list or show coupon adding.
 */
package app.booking.ui;

public enum CouponsCommand {
    SHOW_COUPONS,
    SHOW_COUPON_ADDING,
}
