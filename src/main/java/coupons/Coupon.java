package coupons;

import model.CardRef;

/**
 * A coupon of the passenger's, as the coupons screen lists it (a row of app.passenger.ui.CouponViewHolder)
 * and an order takes it: its id, the promo code it was added with and its title.
 */
public final class Coupon {
    public final CardRef id;
    public final String code;
    public final String title;

    public Coupon(CardRef id, String code, String title) {
        this.id = id;
        this.code = code;
        this.title = title;
    }

    @Override
    public String toString() {
        return "Coupon{" + id + ", " + code + ", " + title + "}";
    }
}
