package balance;

import app.order2.OrderStream;

import io.reactivex.rxjava3.functions.BiFunction;

import utils.Pair;

/**
 * Puts together what the order's payment needs from two streams; kind 3 the wallet's latest
 * update with the saved cards (a utils.Pair), for the order being put together.
 */
public final class BalanceCombiner implements BiFunction {
    public final OrderStream order;
    public final int kind;

    public BalanceCombiner(OrderStream order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 3:
                return new Pair(first, second);
            default:
                throw new IllegalStateException("No combiner of kind " + kind);
        }
    }
}
