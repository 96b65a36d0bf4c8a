/*
 * Supplies the steps of the order-cancelling chain for an OrderFlowState, with the kind fixed at
 * construction picking which branch apply runs. Kind 1 turns an error into a canceled or failed
 * state. Kind 2 turns a created order into a cancel request, or into an immediate success when
 * there is none. Any other kind logs the error and reports the order as not canceled. accept
 * clears the owner's pending order once the chain finishes.
 */
package order2;

import cancellation.CancelRequest;

import model.CancelReason;
import model.CancelResult;
import model.CancelStage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Function;

import requests.RequestError;

import model.CardRef;

import app.util.FeedGroup;

import logging.ErrorLogger;

import orderflow.OrderFlowState;

import rxsupport.StateAction;

public final class CancelOrderHandler implements BiConsumer, Function {
    public final int kind;
    public final OrderFlowState owner;

    public CancelOrderHandler(OrderFlowState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object result, Object error) {
        // Both arguments are ignored, so the pending order is cleared on success and on error
        // alike.
        this.owner.pendingOrder = null;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 1:
                {
                    Throwable error = (Throwable) value;
                    // Error code 1 counts as a cancellation; every other code reports failure.
                    String state = RequestError.codeOf(error) == 1 ? "STATE_CREATE_ORDER_CANCELED" : "STATE_CREATE_ORDER_FAILURE";
                    // Emits one empty group and sets the state only when that stream completes, so
                    // subscribers see the item before the state changes.
                    return Observable.just(new FeedGroup(null, null)).doOnComplete(new StateAction(16, this.owner, state));
                }
            case 2:
                {
                    FeedGroup result = (FeedGroup) value;
                    Object order = result.first;
                    Single single;
                    if (order != null) {
                        CardRef card = (CardRef) order;
                        CancelReason reason = CancelReason.CANCELLED_DECIDED_NOT_TO_GO;
                        CancelStage stage = CancelStage.CANCELLED_WHILE_CREATING;
                        CancelRequest cancelRequest = new CancelRequest(reason, stage);
                        single = this.owner.orderService.cancelOrder(card, cancelRequest, null);
                    } else {
                        Boolean success = Boolean.TRUE;
                        CancelResult cancelResult = new CancelResult();
                        cancelResult.success = success;
                        single = Single.just(cancelResult);
                    }
                    return single;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    // Errors with code 4 take the same path but are not logged.
                    if (RequestError.codeOf(error) != 4) {
                        this.owner.logger.logError("Error on cancelling order", error);
                    }
                    return Observable.just(new FeedGroup(null, null)).doOnComplete(new OrderStateAction(this.owner, 2));
                }
        }
    }
}
