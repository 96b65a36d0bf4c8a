package app.coupons;

import app.api.CouponRequest;
import app.basket.OrderDraft;
import app.core2.TagLogger;

import coupons.Coupon;
import coupons.CouponSelection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.CardRef;

import session.FirebaseSession;
import session.OrderModel;

/**
 * The coupons of the order being put together, and the coupon chosen for each coupon order.
 * Made on the application's backend session (PassengerApplication.coupons), it also keeps the
 * passenger's coupons as the backend keeps them (coupons.Coupon, asked with a coupons.CouponsQuery
 * when first watched), which the order's coupons screen lists, and adds a promo code's coupon to an
 * order through the backend.
 */
public final class CouponRepository {
    private final TagLogger logger = TagLogger.forClass(CouponRepository.class);

    private final Map<String, CouponSelection> selections = new ConcurrentHashMap<>();

    /** The backend session the coupons come from; null for a repository with no backend (it knows no coupons). */
    private final FirebaseSession backend;
    private final BehaviorSubject<List<Object>> coupons = BehaviorSubject.createDefault(Collections.emptyList());
    private volatile boolean loaded;

    public CouponRepository() {
        this(null);
    }

    public CouponRepository(FirebaseSession backend) {
        this.backend = backend;
    }

    /**
     * The coupon chosen for the coupon order, then the end (nothing when none is chosen): the trip
     * screen offers its coupon operation once this has ended, and looks again on each order change.
     */
    public Observable<CouponSelection> observeCoupon(String couponOrderId) {
        return Observable.defer(() -> {
            CouponSelection chosen = selections.get(couponOrderId);
            return chosen == null ? Observable.<CouponSelection>empty() : Observable.just(chosen);
        });
    }

    /** Keeps the coupon chosen for the coupon order (the one an order of it was given). */
    public void select(String couponOrderId, CouponSelection coupon) {
        selections.put(couponOrderId, coupon);
    }

    /** Adds the request's coupon code to the draft when subscribed. */
    public Completable addCoupon(OrderDraft draft, CouponRequest request) {
        return Completable.fromAction(() -> draft.coupons.add(request.code));
    }

    /** The passenger's coupons (coupons.Coupon) as last loaded, then each change; the first watcher loads them. */
    public Observable<List<Object>> observe() {
        return Observable.defer(() -> {
            if (!loaded && backend != null) {
                loaded = true;
                load();
            }
            return coupons;
        });
    }

    /** Asks the backend for the passenger's coupons; its answer replaces the kept ones (a failure keeps them). */
    @SuppressWarnings("unchecked")
    public void load() {
        backend.send(new coupons.CouponsQuery()).subscribe(
                answer -> coupons.onNext((List<Object>) answer),
                error -> {
                    // The next watcher asks again.
                    loaded = false;
                    logger.warning("The coupons could not be loaded: %s", error);
                });
    }

    /** The request that adds the kept coupon with the id (its code) to an order; empty when none is kept. */
    public Maybe<CouponRequest> find(CardRef couponId) {
        return Maybe.defer(() -> {
            Coupon coupon = kept(couponId, null);
            if (coupon == null) {
                return Maybe.empty();
            }
            CouponRequest request = new CouponRequest();
            request.code = coupon.code;
            return Maybe.just(request);
        });
    }

    /**
     * Adds the request's coupon code to the order when subscribed: the backend takes the code (it
     * refuses one it does not know, and this fails) and answers with the passenger's coupons, which
     * are kept; the order is updated on the backend with the code's coupon, which becomes the
     * order's coupon and the one chosen for its coupon order.
     */
    @SuppressWarnings("unchecked")
    public Completable addCoupon(OrderModel order, CouponRequest request) {
        return Completable.defer(() -> backend.send(request).flatMapCompletable(answer -> {
            List<Object> kept = (List<Object>) answer;
            Coupon coupon = kept(null, request.code, kept);
            app.order.UpdateOrderPassengerRequest update = new app.order.UpdateOrderPassengerRequest();
            update.orderId = order.id;
            update.couponId = coupon.id;
            update.tips = order.tipAmount() == null ? 0.0 : order.tipAmount();
            return backend.send(update).ignoreElement().doOnComplete(() -> {
                order.couponId = coupon.id;
                // An order without a coupon order of its own is its coupon order from now on (the trip screen looks there).
                if (order.couponOrderId() == null) {
                    order.couponOrderId = order.id.value;
                }
                select(order.couponOrderId(), new CouponSelection(coupon));
                coupons.onNext(kept);
            });
        }));
    }

    /**
     * Adds the request's promo code to the passenger's coupons when subscribed (no order: the
     * promotions' coupons screen): the backend takes the code (it refuses one it does not know, and
     * this fails) and answers with the passenger's coupons, which are kept and go out to the
     * watchers ({@link #observe}).
     */
    @SuppressWarnings("unchecked")
    public Completable addCode(CouponRequest request) {
        return Completable.defer(() -> backend.send(request)
                .doOnSuccess(answer -> coupons.onNext((List<Object>) answer))
                .ignoreElement());
    }

    private Coupon kept(CardRef id, String code) {
        return kept(id, code, coupons.getValue());
    }

    /** The coupon of the list with the id (or, for no id, the code); null when there is none. */
    private static Coupon kept(CardRef id, String code, List<Object> list) {
        for (Object item : list) {
            Coupon coupon = (Coupon) item;
            if (id != null ? id.equals(coupon.id) : code != null && code.equals(coupon.code)) {
                return coupon;
            }
        }
        return null;
    }
}
