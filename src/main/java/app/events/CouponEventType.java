package app.events;

/** What the user does on the coupon activation screen: leave, type the code (the text), activate. */
public enum CouponEventType {
    EXIT,
    CODE_CHANGED,
    ACTIVATE
}
