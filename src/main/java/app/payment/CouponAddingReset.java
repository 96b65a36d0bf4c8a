/*
 * Hides the coupon-adding state of an OrderListPresenter by emitting SHOW_COUPON_ADDING with
 * false, and both kinds do the same. CouponLoader attaches kind 1 through doFinally, so it runs
 * however the add request ends.
 */
package app.payment;

import app.booking.ui.CouponsCommand;

import io.reactivex.rxjava3.functions.Action;

public final class CouponAddingReset implements Action {
    public final int kind;
    public final OrderListPresenter owner;

    public CouponAddingReset(OrderListPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.emit(CouponsCommand.SHOW_COUPON_ADDING, Boolean.FALSE);
                return;
            default:
                owner.emit(CouponsCommand.SHOW_COUPON_ADDING, Boolean.FALSE);
                return;
        }
    }
}
