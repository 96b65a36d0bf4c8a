package app.filters;

import io.reactivex.rxjava3.functions.Predicate;

import trips.Trip;
import utils.Pair;

/** Keeps what is about the trip, by kind: 2 a pushed message (a Pair of trip id and what it says) of this trip. */
public final class TripFilter implements Predicate<Object> {
    public final Trip trip;
    public final int kind;

    public TripFilter(Trip trip, int kind) {
        this.trip = trip;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("TripFilter kind " + kind);
        }
        return trip.id.equals(((Pair) value).first);
    }
}
