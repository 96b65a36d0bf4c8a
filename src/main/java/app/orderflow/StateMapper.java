package app.orderflow;

import app.order2.OrderStream;
import app.pickup.PickupTimeStates;

import io.reactivex.rxjava3.functions.Function;

/**
 * Checks the order again once the order flow has moved on (it is given the flow's new states),
 * by kind: 1 the arrival time, 2 the pickup time.
 */
public final class StateMapper implements Function {
    public final OrderStream order;
    public final int kind;

    public StateMapper(OrderStream order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object apply(Object states) {
        switch (kind) {
            case 1:
                return PickupTimeStates.etaCompletable(order);
            case 2:
                return PickupTimeStates.pickupTimeCompletable(order);
            default:
                throw new IllegalStateException("StateMapper kind " + kind);
        }
    }
}
