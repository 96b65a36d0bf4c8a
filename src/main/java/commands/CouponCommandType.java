package commands;

/** What a command to the coupon code screen asks for. */
public enum CouponCommandType {
    SET_ACTIVATE_ACTIVE,
    SHOW_PROGRESS,
    NOTIFY_COUPON_ACTIVATED,
    SHOW_REFERRAL_ERROR,
}
