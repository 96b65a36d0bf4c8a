package app.api;

import app.model.Amount;

/** The server's answer to a coupon validation: the status name and the amount the coupon tops up. */
public final class CouponResponse {
    public final String status;
    public final Amount amount;

    public CouponResponse(String status, Amount amount) {
        this.status = status;
        this.amount = amount;
    }
}
