package app.coupons;

import app.api.CouponRequest;
import app.basket.OrderDraft;

import coupons.CouponSelection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The coupons of the order being put together, and the coupon chosen for each coupon order. */
public final class CouponRepository {

    private final Map<String, BehaviorSubject<CouponSelection>> selections = new ConcurrentHashMap<>();

    /** The coupon chosen for the coupon order: the current one (once one is chosen) and each change. */
    public Observable<CouponSelection> observeCoupon(String couponOrderId) {
        return selections.computeIfAbsent(couponOrderId, id -> BehaviorSubject.create());
    }

    /** Adds the request's coupon code to the draft when subscribed. */
    public Completable addCoupon(OrderDraft draft, CouponRequest request) {
        return Completable.fromAction(() -> draft.coupons.add(request.code));
    }
}
