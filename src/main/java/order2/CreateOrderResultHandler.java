/*
 * Applies the outcome of creating or cancelling an order to an OrderFlowState. Kind 0 reads a
 * creation signal from the second element of a group, and any other kind reads a CancelResult.
 * Each path updates orderCreated where the outcome settles it, then sets the matching state
 * string.
 */
package order2;

import model.CancelResult;

import app.util.FeedGroup;

import orderflow.CreateOrderOutcome;
import orderflow.OrderFlowState;

import io.reactivex.rxjava3.functions.Consumer;

public final class CreateOrderResultHandler implements Consumer {
    public final int kind;
    public final OrderFlowState owner;

    public CreateOrderResultHandler(OrderFlowState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                {
                    FeedGroup result = (FeedGroup) value;
                    int code = ((app.order2.Signal) result.second).code;
                    // Only code 1 marks the order as created; any other code reports failure and
                    // leaves orderCreated as it was.
                    if (code == 1) {
                        this.owner.orderCreated = true;
                    }
                    this.owner.setState(code == 1 ? "STATE_CREATE_ORDER_OK" : "STATE_CREATE_ORDER_FAILURE");
                    return;
                }
            default:
                {
                    CancelResult cancelResult = (CancelResult) value;
                    String state;
                    // A failed cancel leaves orderCreated untouched and reports the order as not
                    // canceled.
                    if (cancelResult.success) {
                        this.owner.orderCreated = false;
                        state = "STATE_CREATE_ORDER_CANCELED";
                    } else {
                        state = "STATE_CREATE_ORDER_NOT_CANCELED";
                    }
                    this.owner.setState(state);
                    return;
                }
        }
    }
}
