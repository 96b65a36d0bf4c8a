package coupons;

import api.EmptyMessage;

/**
 * Asks the backend for the passenger's coupons (app.coupons.CouponRepository.observe); it answers
 * with a coupons.CouponsMessage. On the wire: no fields.
 */
public final class CouponsQuery extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -400;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
