package app.listeners;

import app.payment.WaypointPresenter2;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Hands a screen part's request to its presenter; kind 21: the point-on-map screen runs the action
 * once the map has reported its next state (the action waits for the map to be laid out). As a
 * predicate, kind 7: the route screen's card payment (RoutePresenter) goes on without asking when
 * the card gateways leave nothing to choose (one at most); else the passenger picks one.
 */
public final class PresenterCallback implements Consumer<Object>, Predicate<Object> {
    public final Object owner;
    public final int kind;

    public PresenterCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 21:
                ((WaypointPresenter2) owner).pendingAction = (Runnable) value;
                return;
            default:
                throw new IllegalStateException("No presenter callback of kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 7:
                return value == null || ((List) value).size() <= 1;
            default:
                throw new IllegalStateException("No presenter predicate of kind " + kind);
        }
    }
}
