/*
 * Reacts to an OrderListPresenter's coupon flows, choosing by kind. Kind 0 takes a pair of the
 * coupon collection and the order, and emits SHOW_COUPONS with a CostRange of those coupons and
 * the order's selected card. The other kinds are subscribe hooks that emit SHOW_COUPON_ADDING
 * true. CouponLoader attaches kind 2 on subscribe, and CouponAddingReset emits the matching false
 * when the request ends.
 */
package app.payment;

import app.booking.ui.CostRange;
import app.booking.ui.CouponsCommand;
import app.util.FeedGroup;
import model.CardRef;
import app.model.TripInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import session.OrderModel;

public final class CouponConsumer implements Consumer {
    public final int kind;
    public final OrderListPresenter owner;

    public CouponConsumer(OrderListPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                FeedGroup group = (FeedGroup) o;
                OrderListPresenter presenter = owner;
                presenter.getClass();
                // The pair must carry a Collection first and an OrderModel second; other types
                // fail these casts with ClassCastException.
                Collection coupons = (Collection) group.first;
                CardRef card = ((OrderModel) group.second).selectedCard();
                // The order (a session.OrderModel) keeps no reference of a company it is billed
                // to (its tripInfo() is the trip's description and share link): none is shown.
                TripInfo trip = null;
                presenter.emit(CouponsCommand.SHOW_COUPONS, new CostRange(coupons, trip == null ? null : trip.value, card));
                return;
            case 1:
                Disposable disposable = (Disposable) o;
                owner.emit(CouponsCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
            default:
                Disposable subscription = (Disposable) o;
                owner.emit(CouponsCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
        }
    }
}
