package functions;

import app.domain.ResultItem;

import geo.RouteUtils;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Predicate;

import pairs.ValuePair;

/**
 * Combiners and tests of the order screen's streams, by kind: 20 the product with the recent
 * places gives the places; 21 the wallet balance with whether it can be topped up gives the pair;
 * 22 tells whether two locations are the same place; 23 the visibility with the profile flag gives
 * the pair, which 24 passes when both are true.
 */
public final class IndexedOperator implements BiFunction<Object, Object, Object>, BiPredicate<Object, Object>,
        Predicate<Object> {
    public final int kind;

    public IndexedOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 20:
                return second;
            case 21:
            case 23:
                return new ValuePair(first, second);
            default:
                throw new IllegalStateException("IndexedOperator kind " + kind);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        if (kind == 22) {
            return RouteUtils.areEqual((ResultItem) first, (ResultItem) second, false);
        }
        throw new IllegalStateException("IndexedOperator comparer kind " + kind);
    }

    @Override
    public boolean test(Object value) {
        if (kind == 24) {
            ValuePair pair = (ValuePair) value;
            return Boolean.TRUE.equals(pair.first) && Boolean.TRUE.equals(pair.second);
        }
        throw new IllegalStateException("IndexedOperator predicate kind " + kind);
    }
}
