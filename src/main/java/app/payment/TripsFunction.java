package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import trips.Trip;

/**
 * Steps of the trips list, by kind: 14 takes a loaded page and gives the offset to load the next
 * page from (the number of its last, oldest trip), or nothing when the page is empty (no older
 * trips).
 */
public final class TripsFunction implements Function<Object, Object> {
    public final int kind;

    public TripsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                List<?> page = (List<?>) value;
                if (page.isEmpty()) {
                    return Maybe.empty();
                }
                return Maybe.just(((Trip) page.get(page.size() - 1)).number);
            default:
                throw new IllegalStateException("TripsFunction kind " + kind);
        }
    }
}
