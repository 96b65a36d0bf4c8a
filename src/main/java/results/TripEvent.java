package results;

import app.screen.ViewEvent;

/** A user action on the trip screen. */
public final class TripEvent extends ViewEvent {

    public TripEvent(TripType type, Object payload) {
        super(type, payload);
    }
}
