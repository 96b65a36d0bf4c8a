/*
 * Orders entries in two steps. compareFunction gives a base result, then the tie breaker receives
 * both entries along with that result, and its answer is the final one.
 */
package orderlist;

import app.dispatch8.MultiStep;

import sorting.TieBreaker;

import ordermodel.OrderEntry;

import java.util.Comparator;
import java.util.function.BiFunction;

public final class OrderComparator implements Comparator<OrderEntry> {
    public final TieBreaker tieBreaker;
    public final BiFunction<OrderEntry, OrderEntry, Integer> compareFunction;

    public OrderComparator(MultiStep tieBreaker, BiFunction<OrderEntry, OrderEntry, Integer> compareFunction) {
        this.tieBreaker = tieBreaker;
        this.compareFunction = compareFunction;
    }

    @Override
    public int compare(OrderEntry a, OrderEntry b) {
        // The base result is passed on even when it is nonzero, so the tie breaker decides whether
        // to keep or replace it.
        final Integer baseResult = compareFunction.apply(a, b);
        return (Integer) tieBreaker.breakTie(a, b, baseResult);
    }
}
