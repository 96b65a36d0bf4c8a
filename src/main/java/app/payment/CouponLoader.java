/*
 * Maps a CouponRequest to the owner's CouponRepository call that adds the coupon to the owner's
 * order. Kind 0 returns that call unchanged. Any other kind also shows the coupon-adding state
 * when the call is subscribed and hides it on success, error or disposal, through CouponConsumer
 * kind 2 and CouponAddingReset kind 1.
 */
package app.payment;

import app.api.CouponRequest;
import app.coupons.CouponRepository;

import io.reactivex.rxjava3.functions.Function;

import session.OrderModel;

public final class CouponLoader implements Function {
    public final int kind;
    public final OrderListPresenter owner;

    public CouponLoader(OrderListPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CouponRequest request = (CouponRequest) o;
        switch (kind) {
            case 0:
                OrderListPresenter owner = this.owner;
                return ((CouponRepository) owner.source).addCoupon((OrderModel) owner.order, request);
            default:
                OrderListPresenter owner2 = this.owner;
                return ((CouponRepository) owner2.source).addCoupon((OrderModel) owner2.order, request).doOnSubscribe(new CouponConsumer(owner2, 2)).doFinally(new CouponAddingReset(owner2, 1));
        }
    }
}
