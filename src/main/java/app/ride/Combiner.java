package app.ride;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

import util.Tuple;

/**
 * The joins of a route request's streams (MultiTypeHolder kind 0). Kind 0 pairs the places with
 * the departure time into a Tuple; kind 1 tells two such pairs equal, so a repeat is skipped;
 * kind 2 joins a pair with the refresh signal, keeping the pair (each signal requests the route
 * again).
 */
public final class Combiner implements BiFunction<Object, Object, Object>, BiPredicate<Object, Object> {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                return new Tuple(first, second);
            default:
                return first;
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
