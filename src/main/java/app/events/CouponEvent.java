package app.events;

import app.ui.ResponseEvent;

/** A user action on the coupon activation screen: a {@link CouponEventType} and its payload. */
public final class CouponEvent extends ResponseEvent {
    public CouponEvent(CouponEventType type, Object payload) {
        super(type, payload);
    }
}
