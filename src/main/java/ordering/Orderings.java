package ordering;

import java.util.Comparator;

import trips.Trip;

/**
 * The orders that the trips list keeps its groups in, by kind: 1 newest first (by trip number,
 * for the past trips), 2 oldest first (for the active trips, the first ordered on top).
 */
public final class Orderings {
    private Orderings() {
    }

    public static Comparator<Object> of(int kind) {
        Comparator<Object> byNumber = Comparator.comparingLong(item -> ((Trip) item).number);
        switch (kind) {
            case 1:
                return byNumber.reversed();
            case 2:
                return byNumber;
            default:
                throw new IllegalArgumentException("Ordering " + kind);
        }
    }
}
