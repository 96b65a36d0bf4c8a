package results;

import app.screen.ViewEvent;

/** A user action on the trip rating screen. */
public final class RatingEvent extends ViewEvent {

    public RatingEvent(RatingType type, Object payload) {
        super(type, payload);
    }
}
