package events;

/** The user's actions on the coupon code screen. */
public enum CouponAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_COUPON,
}
