package app.dispatch8;

import io.reactivex.rxjava3.core.Maybe;

import model.StopRef;

import stops.StopList;

/**
 * A stop of a route kept as it was before it is edited (its list, place and pending lookup, in
 * first, second and third), so that an edit given up puts it back; kind 5 is the stops screen's.
 */
public final class StopRemovalRequest extends PresenterDependencies {
    public final int kind;

    public StopRemovalRequest(StopList list, StopRef stopRef, Maybe pending, int kind) {
        super(list, stopRef, pending);
        this.kind = kind;
    }
}
