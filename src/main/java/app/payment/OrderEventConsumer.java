/*
 * Turns the Rx emissions that OrderDetailPresenter subscribes to into presenter actions, with kind
 * choosing how. Kind 0 stores a card check result and closes the screen. Kind 1 handles an order
 * update, kind 2 closes on removal, and any other kind forwards the unread flag.
 */
package app.payment;

import entities.CardCheckResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.order.TripStatus;

import app.booking.pricing.OrderStatuses;

import session.OrderModel;

import uicommands.CancellationInfo;
import app.booking.ui.OrderDetailsCommand;
import app.booking.ui.ProfileEvent;

public final class OrderEventConsumer implements Consumer {
    public final int kind;
    public final OrderDetailPresenter presenter;

    public OrderEventConsumer(OrderDetailPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CardCheckResult result = (CardCheckResult) obj;
                    OrderDetailPresenter presenter0 = this.presenter;
                    presenter0.cardValid = result.valid;
                    presenter0.finish();
                    return;
                }
            case 1:
                {
                    OrderModel orderModel = (OrderModel) obj;
                    OrderDetailPresenter presenter1 = this.presenter;

                    TripStatus status = orderModel.status();
                    // An order in a finished status closes the screen. Any other status re-renders
                    // everything, and a cancelled status also sends a notice. That notice holds
                    // the status, order number, driver name and driver rating, read from the
                    // presenter's order. In the shown subscription this is the same object as the
                    // update, because the predicate matches by reference.
                    if (OrderStatuses.finishedStatuses.contains(status)) {
                        presenter1.finish();
                    } else {
                        presenter1.showOrderInfo();
                        if (OrderStatuses.cancelledStatuses.contains(status)) {
                            OrderModel order;
                            presenter1.sendEvent(new ProfileEvent(OrderDetailsCommand.NOTIFY_ORDER_CANCELLED,
                                    new CancellationInfo((order = presenter1.order).status(), order.orderNumber(),
                                            order.driver().name, order.driver().rating)));
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The removed model is not read; every removal that passed the predicate
                    // closes the screen.
                    OrderModel orderModel2 = (OrderModel) obj;
                    this.presenter.finish();
                    return;
                }
            default:
                {
                    // The cast fails if the unread stream emits anything other than a Boolean.
                    Boolean bool2 = (Boolean) obj;
                    OrderDetailPresenter presenter3 = this.presenter;
                    presenter3.sendEvent(new ProfileEvent(OrderDetailsCommand.SET_HAS_UNREAD_MESSAGE, bool2));
                    return;
                }
        }
    }
}
