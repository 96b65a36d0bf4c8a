package app.listeners;

import app.order3.RideOrderPresenter;
import app.payment.WaypointPresenter2;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Hands a screen part's request to its presenter; kind 21: the point-on-map screen runs the action
 * once the map has reported its next state (the action waits for the map to be laid out). As a
 * predicate, kind 7: the route screen's card payment (RoutePresenter) goes on without asking when
 * the card gateways leave nothing to choose (one at most); else the passenger picks one. Kind 6 is
 * the ride order screen's address callback: told that the pickup's address changed, its presenter
 * shows the order's state anew. As a task, kind 21: the top-up screen (quatevo.PaymentPresenter)
 * clears the amount's error message, a while after the presenter asked for it.
 */
public final class PresenterCallback implements Consumer<Object>, Predicate<Object>, Runnable {
    public final Object owner;
    /** The presenter the callback works for (the same object as {@link #owner}). */
    public final Object target;
    public final int kind;

    public PresenterCallback(Object owner, int kind) {
        this.owner = owner;
        this.target = owner;
        this.kind = kind;
    }

    /** Tells the presenter that what the callback changed (kind 6: the pickup's address) is in. */
    public void notifyChanged() {
        switch (kind) {
            case 6:
                ((RideOrderPresenter) target).refresh();
                return;
            default:
                throw new IllegalStateException("No presenter callback of kind " + kind);
        }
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
    public void run() {
        switch (kind) {
            case 21:
                ((quatevo.PaymentScreenState) ((quatevo.PaymentPresenter) owner).model).valueField.setError(null);
                return;
            default:
                throw new IllegalStateException("No presenter task of kind " + kind);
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
