package stops;

import io.reactivex.rxjava3.core.Maybe;

import model.StopRef;

/**
 * A stop of a route in a {@link StopList}: the place it stands for, and the lookup that gives the
 * full place (completes at once for a place known already).
 */
public final class StopEntry {
    public final StopList list;
    public final StopRef stopRef;
    public final Maybe pending;
    /** Whether the lookup of the stop's place is still running. */
    public boolean resolving;

    public StopEntry(StopList list, StopRef stopRef, Maybe pending) {
        this.list = list;
        this.stopRef = stopRef;
        this.pending = pending;
    }

    /** Whether the stop has a place with an address. */
    public boolean isValid() {
        return stopRef != null && stopRef.address != null;
    }
}
