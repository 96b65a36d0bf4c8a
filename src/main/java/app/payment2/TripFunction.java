package app.payment2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.OrderModel;

/**
 * Tests and steps of one trip presenter's streams, by kind: 2 and 4 let through a status change
 * of the presenter's own order (a session.OrderModel with the trip's id), 5 its removal; 0 gives,
 * for the order's first state, whether the app's notifications are on (a Single of the presenter's
 * notificationService.getSettings(), read when subscribed). 1 lets through a network state that is
 * connected (filters.EventFunctions 11's Boolean), upon which the presenter shows the trip's pickup
 * on its map again (DriverEventConsumer 5). 3 adds the coupon of the promo code entered for the trip
 * to its order, and the trip shows it (TripPresenter.updateCoupon).
 */
public final class TripFunction implements Predicate, Function {
    public final TripPresenter owner;
    public final int kind;

    public TripFunction(TripPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
            case 4:
            case 5:
                return ((OrderModel) value).id.equals(owner.trip.id);
            case 1:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("No trip test of kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return Single.fromCallable(owner.notificationService::getSettings);
            case 3: {
                // The promo code entered on the add-promo screen that USE_COUPON opened (its
                // answer, app.api.CouponRequest, as AppInfoFunction 17 reads it): its coupon is
                // added to the trip's order, as the order's coupons screen adds one
                // (app.payment.CouponLoader); a code the backend refuses adds nothing.
                java.util.Optional<?> answer = (java.util.Optional<?>) value;
                if (answer.isEmpty()) {
                    return Completable.complete();
                }
                return owner.getStateHolder().addCoupon(owner.trip, (app.api.CouponRequest) answer.get())
                        // The trip looks at its coupon again: the operations show the added one at once.
                        .doOnComplete(() -> {
                            owner.updateCoupon();
                            owner.updateOperationEnabled();
                        })
                        .doOnError(error -> owner.logger.error(error))
                        .onErrorComplete();
            }
            default:
                throw new IllegalStateException("No trip function of kind " + kind);
        }
    }
}
