/*
 * Filters OrderDetailPresenter's session streams down to emissions that are the presenter's own
 * order object. Both kinds compare by reference, so an equal but distinct OrderModel is dropped.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Predicate;

import session.OrderModel;

public final class OrderMatchPredicate implements Predicate {
    public final int kind;
    public final OrderDetailPresenter presenter;

    public OrderMatchPredicate(OrderDetailPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        OrderModel match = (OrderModel) obj;
        switch (kind) {
            case 0:
                return match == this.presenter.order;
            default:
                return match == this.presenter.order;
        }
    }
}
