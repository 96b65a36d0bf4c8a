package app.handlers;

import app.booking.BaseState;
import app.booking.BookingController;
import app.booking.ControllerStateConsumer;
import app.booking.DestinationState;
import app.booking.PickupState;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.VisibilityState;
import app.order2.OrderStream;

import events.Signal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.function.Consumer;

/**
 * The two-step route of the route screen: a pickup state and a destination state, of which one
 * is current at a time. Focusing a field makes its state current; once the pickup has a place, the
 * holder moves on to a required destination that is still to be chosen, or else runs the hide
 * action (the route is complete).
 */
public final class ClientStateHolder implements BookingController {
    /** The pickup state (a PickupState). */
    public Object pickupState;
    /** The destination state (a DestinationState). */
    public Object destinationState;
    /** The state the screen is editing now. */
    public BaseState currentState;
    public CompositeDisposable subscriptions = new CompositeDisposable();
    /** Run when both steps are done. */
    public Runnable hideAction;
    /** Where the states' view events go. */
    public Consumer eventConsumer;
    public OrderStream orderStream;

    /** Runs the current state's resume step again, so its callbacks see the state as it is now. */
    public void refresh() {
        if (currentState != null) {
            currentState.onResumed();
        }
    }

    /**
     * Re-checks the steps after a state reports a change (the pickup's readiness, the destination's
     * region rules, a chosen point): nothing happens while the pickup has no place; a required
     * destination without a place becomes the current step (its field is activated); once both
     * are done the hide action runs.
     */
    public void onStateDone() {
        PickupState pickup = (PickupState) pickupState;
        DestinationState destination = (DestinationState) destinationState;
        if (!pickup.isReady()) {
            return;
        }
        if (destination.required && !destination.isReady()) {
            if (currentState != destination) {
                currentState = destination;
                destination.triggerSubject.onNext(Signal.INSTANCE);
            }
            return;
        }
        if (hideAction != null) {
            hideAction.run();
        }
    }

    @Override
    public void subscribeToSource() {
        ((PickupState) pickupState).subscribeToSource();
        ((DestinationState) destinationState).subscribeToSource();
    }

    @Override
    public void reset() {
        ((PickupState) pickupState).reset();
        ((DestinationState) destinationState).reset();
        subscriptions.clear();
    }

    /** The pickup field: always shown, focused while pickup is the current step. */
    @Override
    public VisibilityState getVisibilityState() {
        return new VisibilityState(true, currentState == pickupState);
    }

    /** The destination field: shown unless hidden, focused while it is the current step. */
    @Override
    public VisibilityState getControlState() {
        DestinationState destination = (DestinationState) destinationState;
        return new VisibilityState(!destination.hidden, currentState == destination);
    }

    /** A point was chosen for the current step: its state resumes and the steps are checked again. */
    @Override
    public void onResumed() {
        refresh();
        onStateDone();
    }

    @Override
    public int getDestinationIndex() {
        return currentState.getDestinationIndex();
    }

    @Override
    public RouteScreenCommand getEventType() {
        return currentState.getEventType();
    }

    /** The typed texts of both fields. */
    @Override
    public Observable transformFirst(Observable source) {
        return Observable.merge(
                ((PickupState) pickupState).transformFirst(source),
                ((DestinationState) destinationState).transformFirst(source));
    }

    /** The focus gains of both fields; each makes its field's state current. */
    @Override
    public Observable transformSecond(Observable source) {
        return Observable.merge(
                ((PickupState) pickupState).transformSecond(source).doOnNext(new ControllerStateConsumer(this, 1)),
                ((DestinationState) destinationState).transformSecond(source).doOnNext(new ControllerStateConsumer(this, 2)));
    }
}
