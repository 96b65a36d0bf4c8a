package route;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Joins two streams' last values, by kind: 19 gives the payment state anew at each refresh (the
 * refresh itself is only the signal).
 */
public final class RouteCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public RouteCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object refresh, Object paymentState) {
        if (kind == 19) {
            return paymentState;
        }
        throw new IllegalStateException("Unknown combiner " + kind);
    }
}
