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
 * on its map again (DriverEventConsumer 5). 3 is the step after the add-promo screen (the USE_COUPON
 * operation, app.factory.ScreenSupplier 17) answered (its answer as app.factory.AppInfoFunction 17
 * gives it: an Optional): nothing in the tree says what the trip does with that answer, so the step
 * completes at once (the trip's coupon comes in through the coupon order's selection, DriverEventConsumer 13).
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
            case 3:
                return Completable.complete();
            default:
                throw new IllegalStateException("No trip function of kind " + kind);
        }
    }
}
