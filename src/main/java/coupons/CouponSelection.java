package coupons;

/** The coupon chosen for a trip's price; the price is computed again when another one is chosen. */
public final class CouponSelection {
    public final Object coupon;

    public CouponSelection(Object coupon) {
        this.coupon = coupon;
    }
}
