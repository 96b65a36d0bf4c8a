package app.reduce;

import sorting.TieBreaker;

/** Settles a comparison of two items whose first comparison (given as the third value) was a tie. */
public interface Reducer extends TieBreaker {
    Object compareTo(Object first, Object second, Object comparison);

    /** A tie breaker is the same settling step under the comparator's name. */
    @Override
    default Object breakTie(Object a, Object b, Object baseResult) {
        return compareTo(a, b, baseResult);
    }
}
