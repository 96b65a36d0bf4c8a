package state;

import io.reactivex.rxjava3.core.Maybe;

import itinerary.Itinerary;

import metrics.Tracker;

import sessiondata.SessionEvent;

import sources.PresenterSource;
import sources.StateSource;

/**
 * The states of an order being made: the chosen itinerary goes to the state source, and a request
 * for the location services that arrived before anyone listened is kept as pending.
 */
public final class OrderStateMachine {
    public final StateSource states;
    public final PresenterSource presenters;
    public final Tracker tracker;
    public Itinerary selected;
    /** A request for the location services no one has taken yet. */
    public Object pendingRequest;

    public OrderStateMachine(StateSource states, PresenterSource presenters, Tracker tracker) {
        this.states = states;
        this.presenters = presenters;
        this.tracker = tracker;
    }

    public void select(Itinerary itinerary) {
        selected = itinerary;
        tracker.count("itinerary_selected");
        states.update(itinerary);
    }

    /** The request of the event for the location services; none without a request. */
    public Maybe<Object> request(SessionEvent event) {
        pendingRequest = null;
        return event.value == null ? Maybe.empty() : Maybe.just(event.value);
    }

    /** The pending request, taken by this call; none when there is none. */
    public Maybe<Object> pending() {
        return Maybe.defer(() -> {
            Object request = pendingRequest;
            pendingRequest = null;
            return request == null ? Maybe.empty() : Maybe.just(request);
        });
    }
}
