/*
 * Command constants for the coupon entry screen, from progress to success notices.
 */
package app.booking.ui;

public enum CouponScreenCommand {
    SET_CLOSE_BUTTON_AS_CROSS,
    SHOW_PROGRESS,
    SHOW_ERROR,
    SHOW_COUPON_SUCCEEDED,
    SHOW_REFERRAL_SUCCEEDED,
    SET_INITIAL_CODE_VALUE,
}
