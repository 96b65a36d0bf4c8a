package order;

import java.util.function.Function;

/**
 * What a dialog button of the order form reports when pressed, by kind: 0 the location policy's OK
 * (the order screen keeps it accepted, orderevents.OrderEventType.LOCATION_POLICY_ACCEPTED).
 */
public final class LabelFunction implements Function {
    public final int kind;

    public LabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object typed) {
        if (kind != 0) {
            throw new IllegalStateException("LabelFunction kind " + kind);
        }
        return new orderevents.OrderEvent(orderevents.OrderEventType.LOCATION_POLICY_ACCEPTED, null);
    }
}
