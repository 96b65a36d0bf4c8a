package app.dispatch8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;

import model.StopRef;

import stops.StopEntry;
import stops.StopList;

/**
 * Keeps a stop of a route as it was before it is edited; kind 5 gives it back, so that an edit that
 * is given up puts the stop back in its place.
 */
public final class StopRemovalRequest implements Supplier<StopEntry> {
    public final StopList list;
    public final StopRef stopRef;
    public final Maybe pending;
    public final int kind;

    public StopRemovalRequest(StopList list, StopRef stopRef, Maybe pending, int kind) {
        this.list = list;
        this.stopRef = stopRef;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public StopEntry get() {
        switch (kind) {
            case 5:
                return new StopEntry(list, stopRef, pending);
            default:
                throw new IllegalStateException("No stop request of kind " + kind);
        }
    }
}
