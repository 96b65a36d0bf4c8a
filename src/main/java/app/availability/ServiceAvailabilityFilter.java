package app.availability;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes only an availability that is known, so readiness is not decided before the region info
 * arrives.
 */
public final class ServiceAvailabilityFilter implements Predicate {

    @Override
    public boolean test(Object value) {
        return value != ServiceAvailability.UNKNOWN;
    }
}
