package app.api;

import app.model.EntityId;

/** The request that validates (and applies) a coupon code to a wallet. */
public final class CouponRequest {
    public EntityId walletId;
    public String code;
}
