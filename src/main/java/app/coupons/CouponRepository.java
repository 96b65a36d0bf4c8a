package app.coupons;

import app.api.CouponRequest;
import app.basket.OrderDraft;

import io.reactivex.rxjava3.core.Completable;

/** The coupons of the order being put together. */
public final class CouponRepository {

    /** Adds the request's coupon code to the draft when subscribed. */
    public Completable addCoupon(OrderDraft draft, CouponRequest request) {
        return Completable.fromAction(() -> draft.coupons.add(request.code));
    }
}
