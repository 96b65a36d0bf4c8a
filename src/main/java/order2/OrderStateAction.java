/*
 * Sets the state of an OrderFlowState when run, choosing the state by the kind fixed at
 * construction. Kind 4 alone changes the creating flag instead of the state.
 */
package order2;

import io.reactivex.rxjava3.functions.Action;

import orderflow.OrderFlowState;

public final class OrderStateAction implements Action {
    public final int kind;
    public final OrderFlowState owner;

    public OrderStateAction(OrderFlowState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Kinds 0 and 5 both clear the state to null.
            case 0:
                this.owner.setState(null);
                return;
            case 1:
                this.owner.setState("STATE_CREATE_ORDER_CANCELLING");
                return;
            // Kind 2 is the one CancelOrderHandler runs after a cancel error.
            case 2:
                this.owner.setState("STATE_CREATE_ORDER_NOT_CANCELED");
                return;
            case 3:
                this.owner.setState("STATE_CREATE_ORDER_FAILURE");
                return;
            case 4:
                this.owner.creating = false;
                return;
            case 5:
                this.owner.setState(null);
                return;
            case 6:
                this.owner.setState("STATE_CREATE_ORDER_CREATING");
                return;
            // Kind 6 and every unlisted kind set the creating state.
            default:
                this.owner.setState("STATE_CREATE_ORDER_CREATING");
                return;
        }
    }
}
