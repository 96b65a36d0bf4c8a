package payments;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.OrderModel;

/**
 * Tests and steps of the trip screen's order update stream, by kind: 12 lets through an order (a
 * session.OrderModel) that has its details, 13 gives those details (the chat state the screen
 * shows anew).
 */
public final class PaymentEventFunctions implements Predicate<Object>, Function<Object, Object> {
    public final int kind;

    public PaymentEventFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 12:
                return value instanceof OrderModel order && order.details() != null;
            default:
                throw new IllegalStateException("No payment event test of kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13:
                return ((OrderModel) value).details();
            default:
                throw new IllegalStateException("No payment event function of kind " + kind);
        }
    }
}
